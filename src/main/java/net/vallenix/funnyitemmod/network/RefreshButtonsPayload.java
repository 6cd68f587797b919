/*
 * A field-less signal packet under the refresh_buttons ID. Only its arrival matters, because it
 * carries no data.
 */
package net.vallenix.funnyitemmod.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

// 服务器 -> 客户端：我们换了铭文了，你刷新一下按钮看看吧
public record RefreshButtonsPayload() implements class_8710 {
    public static final class_8710.class_9154<RefreshButtonsPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("funny-item-mod", "refresh_buttons"));
    /**
     * With no components to encode, the codec is built from one shared instance rather than from
     * field codecs.
     */
    public static final class_9139<class_9129, RefreshButtonsPayload> CODEC = class_9139.method_56431(
            new RefreshButtonsPayload()
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
