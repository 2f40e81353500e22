// Stand-in for media3's Player (obfuscated m0.F_2; media3 is not in the build): only the type the player-control lambdas of dialog/MultiActionClickListener hold.
package m0;

public interface F_2 {
}
