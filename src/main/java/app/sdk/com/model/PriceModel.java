/*
 * One selectable grid cell: a title to display and a selected flag that stays false until
 * setSelect is called.
 */
package app.sdk.com.model;

/**
 * 网格选择项：标题和是否选中
 */
public class PriceModel {

    private String title;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
