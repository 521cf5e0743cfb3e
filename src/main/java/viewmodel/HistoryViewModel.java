package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import cn.com.bravitia.app.db.greendao.entry.PF550Data;

/**
 * Activity-scoped holder of the stored records chosen for playback on the Data tab; the View tab
 * charts them.
 */
public class HistoryViewModel extends ViewModel {

    private final MutableLiveData<List<PF550Data>> historyLiveData = new MutableLiveData<>();

    public LiveData<List<PF550Data>> getHistoryLiveData() {
        return historyLiveData;
    }

    public void setData(List<PF550Data> data) {
        historyLiveData.setValue(data);
    }
}
