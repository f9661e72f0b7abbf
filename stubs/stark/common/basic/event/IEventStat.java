// Stand-in for the maker's ad and event service: the callback of an event that may show an ad first.
package stark.common.basic.event;

public interface IEventStat {
    interface IStatEventCallback {
        void onStatOKCb();
    }
}
