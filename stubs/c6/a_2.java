// Stand-in for kotlinx.serialization's serializers-module collector (obfuscated c6.a_2; kotlinx.serialization is not in the build): only the type app/dispatch2/DispatchFunction's constructor takes.
package c6;

public class a_2 {
}
