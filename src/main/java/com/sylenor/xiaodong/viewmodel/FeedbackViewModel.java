/*
 * Holds the feedback message and the contact details typed on the feedback screen, as two LiveData
 * strings that start empty.
 */
package com.sylenor.xiaodong.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class FeedbackViewModel extends ViewModel {
    public MutableLiveData<String> feedbackText = new MutableLiveData<>("");
    public MutableLiveData<String> contactInfo = new MutableLiveData<>("");

    public FeedbackViewModel() {
        new MutableLiveData<>("");
    }
}
