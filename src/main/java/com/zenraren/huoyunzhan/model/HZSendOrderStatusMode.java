/*
 * Wraps a single list of HZTransitTaskStatusListVO entries; the setter stores the given list
 * itself and the getter hands the same reference back, which is null until set.
 */
package com.zenraren.huoyunzhan.model;

import com.zenraren.huoyunzhan.model.HZTransitTaskStatusListVO;

import java.util.List;

public class HZSendOrderStatusMode {
    private List<HZTransitTaskStatusListVO> taskStatusTrackList;

    public List<HZTransitTaskStatusListVO> getTaskStatusTrackList() {
        return taskStatusTrackList;
    }

    public void setTaskStatusTrackList(List<HZTransitTaskStatusListVO> taskStatusTrackList) {
        this.taskStatusTrackList = taskStatusTrackList;
    }
}
