// Stand-in for UMeng's share SDK (not served): how the share board looks. The stand-in board
// (ShareAction.open) honours the title and cancel-button switches; the item shape and the page
// indicator have no counterpart in its plain dialog.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int BG_SHAPE_CIRCULAR = 1;

    private boolean cancelButtonVisibility = true;
    private boolean titleVisibility = true;

    public void setMenuItemBackgroundShape(int shape) {
    }

    public void setCancelButtonVisibility(boolean visible) {
        cancelButtonVisibility = visible;
    }

    public void setTitleVisibility(boolean visible) {
        titleVisibility = visible;
    }

    public void setIndicatorVisibility(boolean visible) {
    }

    public boolean isCancelButtonVisible() {
        return cancelButtonVisibility;
    }

    public boolean isTitleVisible() {
        return titleVisibility;
    }
}
