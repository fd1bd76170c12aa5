// Stand-in for MagicIndicator's IPagerNavigator (library not served): the view a MagicIndicator shows
// and forwards ViewPager events to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
