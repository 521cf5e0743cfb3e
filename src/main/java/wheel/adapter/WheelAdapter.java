package wheel.adapter;

/**
 * WheelView 適配器介面
 *
 */
public interface WheelAdapter<T> {

    /**
     * 取得在指定索引位置的滾輪項目 (條目)
     *
     * @param index 項目索引
     * @return Wheel項目在指定的索引處
     */
    T getItem(int index);

    /**
     * 取得滾輪項目(條目)數
     *
     * @return 項目數
     */
    int getItemsCount();

    /**
     * 取得給定的轉輪項目(條目)索引
     *
     * @param o 項目標識
     * @return 項目索引
     */
    int indexOf(T o);
}
