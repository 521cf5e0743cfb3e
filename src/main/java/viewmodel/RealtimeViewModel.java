package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.com.bravitia.app.core.protocol.InstrumentWrapper;

/**
 * Activity-scoped holder of the latest instrument reading. The instrument links post each parsed
 * reading here; the View tab observes it.
 */
public class RealtimeViewModel extends ViewModel {

    private final MutableLiveData<InstrumentWrapper> instrumentLiveData = new MutableLiveData<>();

    public MutableLiveData<InstrumentWrapper> getInstrumentLiveData() {
        return instrumentLiveData;
    }
}
