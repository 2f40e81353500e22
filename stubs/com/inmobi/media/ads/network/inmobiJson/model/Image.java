// Stand-in for the InMobi SDK class com.inmobi.media.ads.network.inmobiJson.model.Image (InMobi is not in the build): only the type and members the merged-lambda classes under app/ use.
package com.inmobi.media.ads.network.inmobiJson.model;

public class Image {
}
