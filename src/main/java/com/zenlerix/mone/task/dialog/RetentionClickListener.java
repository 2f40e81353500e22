/*
 * Dispatches clicks in the invite dialog to one of four static actions on the dialog: copying
 * content, showing the next message, sharing to a messenger, or sharing a group link.
 */
package com.zenlerix.mone.task.dialog;

import android.view.View;

public final class RetentionClickListener implements View.OnClickListener {
    // selects which dialog action this listener runs
    public final int kind;
    public final InviteDialog owner;

    public RetentionClickListener(InviteDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                InviteDialog.copyContent(this.owner);
                return;
            case 1:
                InviteDialog.showNextMessage(this.owner);
                return;
            case 2:
                InviteDialog.shareToMessenger(this.owner);
                return;
            // Kinds 3 and above, and negative kinds, all share the group link.
            default:
                InviteDialog.shareGroupLink(this.owner);
                return;
        }
    }
}
