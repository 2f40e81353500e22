// Stand-in for the Vungle SDK class com.vungle.ads.internal.downloader.AssetDownloadListener (Vungle is not in the build): only the members the merged-lambda classes call, as no-ops.
package com.vungle.ads.internal.downloader;

public interface AssetDownloadListener {
    class DownloadError {
    }
}
