/*
 * Stand-in for TuSDK's filter manager (org.lasque.tusdk), which Maven Central does not serve. The
 * stand-in camera has no filters; the type is what TuSdk.checkFilterManager hands its delegate.
 */
package org.lasque.tusdk.core.seles.tusdk;

public class FilterManager {

    public interface FilterManagerDelegate {
        void onFilterManagerInited(FilterManager manager);
    }
}
