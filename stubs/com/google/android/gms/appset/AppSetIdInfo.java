// Stand-in for Play services' AppSetIdInfo (play-services-appset is not in the build; there are no Play services here): only the type an InMobi lambda takes.
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
