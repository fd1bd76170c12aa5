// Stand-in for MagicIndicator's IPagerIndicator (library not served): the mark under the selected
// tab; the CommonNavigator hands it the horizontal span (in its own coordinates) to sit under.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onTabSpanChanged(float left, float right);
}
