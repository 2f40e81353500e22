// Stand-in for the Vungle SDK class com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1 (its download listener) (Vungle is not in the build): only the members the merged-lambda classes call, as no-ops.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import java.io.File;

public class BaseAdLoader$assetDownloadListener$1 {
    public static void a(File file, BaseAdLoader$assetDownloadListener$1 listener, DownloadRequest request, BaseAdLoader loader) { }
    public static void c(DownloadRequest request, BaseAdLoader loader, BaseAdLoader$assetDownloadListener$1 listener, AssetDownloadListener.DownloadError error) { }
}
