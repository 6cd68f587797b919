/*
 * Client screen for a rune anvil: the anvil background with a rename field, plus a left panel of
 * the item's current enchantments with per-row level controls and a right panel of addable
 * enchantments under a search box. The item is never changed locally; each rename, level change,
 * removal, upgrade or addition is sent as a network payload, and updateEnchantmentData pulls the
 * server's state back from the handler. Local level edits wait in pendingLevelChanges until the
 * item shows the same level. Focus among the name field, search box and level editor is tracked by
 * hand, and input handlers close whichever edit a click or key leaves.
 */
package net.vallenix.funnyitemmod.client.screen;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.towdium.pinin.PinIn;

import net.vallenix.funnyitemmod.network.EnchantButtonPayload;
import net.vallenix.funnyitemmod.network.EnchantLevelPayload;
import net.vallenix.funnyitemmod.network.EnchantRemovePayload;
import net.vallenix.funnyitemmod.network.RenameItemPayload;
import net.vallenix.funnyitemmod.screen.handler.RuneAnvilScreenHandler;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_10799;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_3532;
import net.minecraft.class_465;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

/**
 * Keeps two independently scrolled lists whose row geometry (ROW_HEIGHT, button sizes, centring
 * offsets) is computed the same way in drawing and in hit-testing, so a change to one side must be
 * mirrored in the other.
 */
public class RuneAnvilScreen extends class_465<RuneAnvilScreenHandler> {
   private static final class_2960 TEXTURE = class_2960.method_60656("textures/gui/container/anvil.png");
   private static final class_2960 TEXT_FIELD_SPRITE = class_2960.method_60656("container/anvil/text_field");
   private static final class_2960 TEXT_FIELD_DISABLED_SPRITE = class_2960.method_60656("container/anvil/text_field_disabled");
   private static final class_2960 ERROR_TEXTURE = class_2960.method_60656("container/anvil/error");
   private static final RenderPipeline GUI_PIPELINE = class_10799.field_56883;

   private class_342 nameField;
   private String newItemName = "";
   // 标记：用户是否正在手动编辑重命名框
   private boolean nameFieldUserEditing = false;
   // 附魔花费数据
   private int enchantmentCost = 0;
   private List<class_6880<class_1887>> leftEnchantments = new ArrayList<>();
   // 本地存储待修改的附魔等级，key为附魔条目，value为用户设置的等级
   private Map<class_6880<class_1887>, Integer> leftEnchantLevels = new HashMap<>();
   // 备份：存储待提交的等级修改（由按钮事件直接提交）
   private Map<class_6880<class_1887>, Integer> pendingLevelChanges = new HashMap<>();
   // 备份：存储待删除的附魔
   private Set<class_6880<class_1887>> pendingRemovals = new HashSet<>();

   // 左右面板状态
   private double leftScrollOffset = 0.0;
   /**
    * leftScrollOffset is what is drawn and eases toward leftTargetScroll; input only ever moves
    * the target, which is kept within 0..leftMaxScroll.
    */
   private double leftTargetScroll = 0.0;
   private int leftMaxScroll = 0;
   private boolean leftScrollbarHovered = false;
   private boolean leftScrollbarDragging = false;
   /**
    * Mouse Y and target scroll captured when a thumb drag starts; method_25403 measures the drag
    * from these, not from the previous drag event.
    */
   private int leftScrollbarDragStart = 0;
   private double leftScrollDragStart = 0.0;

   /**
    * Holds the filtered list actually drawn and hit-tested, so row indexes in
    * handleRightPanelClick refer to this list rather than the handler's full list.
    */
   private List<class_6880<class_1887>> rightEnchantments = new ArrayList<>();
   private String searchFilter = "";
   // 标记：搜索框是否有焦点
   private boolean searchBoxFocused = false;

   private double rightScrollOffset = 0.0;
   private double rightTargetScroll = 0.0;
   private int rightMaxScroll = 0;
   private boolean rightScrollbarHovered = false;
   private boolean rightScrollbarDragging = false;
   private int rightScrollbarDragStart = 0;
   private double rightScrollDragStart = 0.0;

   /**
    * Panel and content rectangles are filled in by method_25426 from the centred GUI origin and
    * must be recomputed whenever that runs, since drawing and click tests both read them.
    */
   private int leftPanelX;
   private int leftPanelY;
   private int leftPanelW = 100;
   private int leftPanelH = 140;

   private int rightPanelX;
   private int rightPanelY;
   private int rightPanelW = 100;
   private int rightPanelH = 140;

   private int contentX;
   private int contentY;
   private int contentW = 90;
   private int contentH = 110;

   private int rightContentX;
   private int rightContentY;
   private int rightContentW = 90;
   private int rightContentH = 90;

   // 搜索框位置
   private int searchBoxY;

    // 每行高度：名称10 + 等级控制14 + 间距4
   private static final int ROW_HEIGHT = 28;
   /**
    * NAME_HEIGHT plus 2 is the offset of the level control strip within a row; drawLeftPanel and
    * handleLeftPanelClick both rely on it.
    */
   private static final int NAME_HEIGHT = 10;
   private static final int LEVEL_CONTROL_HEIGHT = 14;
   private static final int SCROLLBAR_WIDTH = 4;
   private static final int PADDING = 5;
   private static final int TITLE_HEIGHT = 14;
   private static final int SEARCH_BOX_HEIGHT = 14;

   // 动态滚动计时器
   private int nameScrollTick = 0;

   // 最大附魔等级限制
   private static final int MAX_ENCHANTMENT_LEVEL = 255;

   // 拼音搜索引擎
   private static final PinIn PIN_IN = new PinIn();

   // 正在编辑等级输入框的行索引
   private int editingLevelIndex = -1;
    // 等级输入框的文本
   private String editingLevelText = "";

   /**
    * Fixes the GUI size to 176 by 197 and places the inventory label 94 above the bottom edge, 197
    * − 94 = 103.
    */
   public RuneAnvilScreen(RuneAnvilScreenHandler handler, class_1661 inventory, class_2561 title) {
      super(handler, inventory, title);
      this.field_2792 = 176;
      this.field_2779 = 197;
      this.field_25270 = this.field_2779 - 94;
   }

   /**
    * Lays out the screen around the centred GUI: title centred by its text width, left panel 8 px
    * to the left of the GUI and right panel 8 px to the right, content areas inset by PADDING and
    * the title height. The right list starts one search-box height lower than the left list, which
    * is why its content height is 90 rather than 110.
    */
   protected void method_25426() {
      super.method_25426();
      this.field_25267 = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
      this.field_25268 = 5;

      // Example: a 400-wide window gives guiLeft = (400 − 176) / 2 = 112, so leftPanelX = 112 −
      // 100 − 8 = 4 and rightPanelX = 112 + 176 + 8 = 296.
      int guiLeft = (this.field_22789 - this.field_2792) / 2;
      int guiTop = (this.field_22790 - this.field_2779) / 2;

      this.leftPanelX = guiLeft - this.leftPanelW - 8;
      this.leftPanelY = guiTop + 10;

      this.contentX = this.leftPanelX + PADDING;
      this.contentY = this.leftPanelY + PADDING + TITLE_HEIGHT;

      this.rightPanelX = guiLeft + this.field_2792 + 8;
      this.rightPanelY = guiTop + 10;

      this.rightContentX = this.rightPanelX + PADDING;
      this.rightContentY = this.rightPanelY + PADDING + TITLE_HEIGHT + SEARCH_BOX_HEIGHT;
      this.searchBoxY = this.rightPanelY + PADDING + TITLE_HEIGHT;

      int nameFieldWidth = 103;
      int nameFieldLeft = guiLeft + 62;
      this.nameField = new class_342(this.field_22793, nameFieldLeft, guiTop + 24, nameFieldWidth, 12, class_2561.method_43471("item.funny-item-mod.rune_anvil"));
      this.nameField.method_1856(false);
      this.nameField.method_1868(-1);
      this.nameField.method_1860(0xFF0000);
      this.nameField.method_1858(false);
      this.nameField.method_1880(50);
      // Every change in the field sends a RenameItemPayload straight away, so each typed character
      // produces its own packet.
      this.nameField.method_1863(this::onNameChanged);

      // The field is registered before syncItemName and updateEnchantmentData run, because
      // syncItemName writes into it and the panels need data before the first draw.
      this.method_25429(this.nameField);
      this.syncItemName();
      this.updateEnchantmentData();
   }

   /**
    * Copies the input item's name into newItemName and, unless the field has focus, into the
    * field. The component read into customName wins over method_7964's text. The field is left
    * alone while the user is editing or focused, so a refresh never overwrites text being typed;
    * newItemName is compared first so an unchanged name causes no write.
    */
   private void syncItemName() {
      if (this.nameFieldUserEditing) return;

      class_1799 input = this.field_2797.method_7611(RuneAnvilScreenHandler.INPUT_SLOT).method_7677();
      if (input.method_7960()) {
         this.newItemName = "";
         if (!this.nameField.method_25370()) {
            this.nameField.method_1852("");
         }
      } else {
         class_2561 customName = input.method_58694(class_9334.field_49631);
         String name = customName != null ? customName.getString() : input.method_7964().getString();
         if (!name.equals(this.newItemName)) {
            this.newItemName = name;
            if (!this.nameField.method_25370()) {
               this.nameField.method_1852(name);
            }
         }
      }
   }

   /**
    * Called by the field's change listener; the server decides what the rename does.
    */
   private void onNameChanged(String newName) {
      ClientPlayNetworking.send(new RenameItemPayload(newName));
   }

   /**
    * Refreshes handler data only when field_6012 is a multiple of 5, so the panels lag the server
    * by up to four calls. Both scroll offsets close 30% of the remaining gap each call, e.g. 0
    * toward 100 gives 30, 51, 65.7, approaching without overshoot.
    */
   public void method_37432() {
      super.method_37432();
      if (this.nameField != null) {
         this.nameField.method_20315();
      }

      if (this.field_22787 != null && this.field_22787.field_1724 != null && this.field_22787.field_1724.field_6012 % 5 == 0) {
         this.updateEnchantmentData();
         if (!this.nameField.method_25370()) {
            this.syncItemName();
         }
      }

      this.leftScrollOffset += (this.leftTargetScroll - this.leftScrollOffset) * 0.3;
      this.rightScrollOffset += (this.rightTargetScroll - this.rightScrollOffset) * 0.3;
      this.nameScrollTick++;
   }

   /**
    * Rebuilds both panels from the handler: cost, left list and its levels, then the filtered
    * right list and both scroll limits. Called on the periodic refresh and after each search edit,
    * so it must stay cheap and must not clear local state the user is still editing.
    */
   public void updateEnchantmentData() {
      // 1. 从服务端获取最新花费
      this.enchantmentCost = this.field_2797.getPropertyDelegate().method_17390(RuneAnvilScreenHandler.PROP_COST);

      // 2. 从服务端获取最新附魔列表
      List<class_6880<class_1887>> serverLeftEnchantments = this.field_2797.getLeftEnchantmentsClient();
      // Levels are read from the output when it holds an item and from the input otherwise. A
      // change the server has already applied to the result is then shown before it reaches the input.
      class_1799 source = this.field_2797.inventory.method_5438(RuneAnvilScreenHandler.OUTPUT_SLOT).method_7960()
              ? this.field_2797.inventory.method_5438(RuneAnvilScreenHandler.INPUT_SLOT)
              : this.field_2797.inventory.method_5438(RuneAnvilScreenHandler.OUTPUT_SLOT);

      // 3. 清理：已删除附魔的pending标记
      pendingRemovals.removeIf(entry -> !serverLeftEnchantments.contains(entry));

      // 4. 清理：pending等级中，服务端等级已经等于预期值的，移除pending
      pendingLevelChanges.entrySet().removeIf(e -> {
         if (!serverLeftEnchantments.contains(e.getKey())) return true;
         int serverLevel = class_1890.method_8225(e.getKey(), source);
         return serverLevel == e.getValue();
      });

      // 5. 复制服务端列表
      this.leftEnchantments.clear();
      this.leftEnchantments.addAll(serverLeftEnchantments);

      // 6. 更新等级显示
      for (class_6880<class_1887> entry : this.leftEnchantments) {
         if (pendingLevelChanges.containsKey(entry)) {
            leftEnchantLevels.put(entry, pendingLevelChanges.get(entry));
         } else {
            int level = class_1890.method_8225(entry, source);
            leftEnchantLevels.put(entry, level);
         }
      }

      // Example: six enchantments give 6 × 28 = 168 px, so leftMaxScroll = 168 − 110 = 58; three
      // give 84, raised to 110, so the maximum is 0 and no scrollbar is drawn.
      int leftTotalHeight = Math.max(this.leftEnchantments.size() * ROW_HEIGHT, this.contentH);
      this.leftMaxScroll = Math.max(0, leftTotalHeight - this.contentH);
      // Re-clamping the target keeps the view valid when the list shrinks; without it a removed
      // row could leave the panel scrolled past its end.
      this.leftTargetScroll = class_3532.method_15350(this.leftTargetScroll, 0.0, this.leftMaxScroll);

      this.rightEnchantments = this.getFilteredRightEnchantments();
      int rightTotalHeight = Math.max(this.rightEnchantments.size() * ROW_HEIGHT, this.rightContentH);
      this.rightMaxScroll = Math.max(0, rightTotalHeight - this.rightContentH);
      this.rightTargetScroll = class_3532.method_15350(this.rightTargetScroll, 0.0, this.rightMaxScroll);
   }

   /**
    * Returns the handler's list itself when the filter is empty, otherwise a new list of entries
    * whose level-1 name text contains the lower-cased filter, either directly or through the PinIn
    * pinyin match. Order follows the handler's list.
    */
   private List<class_6880<class_1887>> getFilteredRightEnchantments() {
      List<class_6880<class_1887>> all = this.field_2797.getRightEnchantmentsClient();
      if (this.searchFilter.isEmpty()) {
         return all;
      }

      List<class_6880<class_1887>> filtered = new ArrayList<>();
      String filter = this.searchFilter.toLowerCase();

      for (class_6880<class_1887> entry : all) {
         String name = class_1887.method_8179(entry, 1).getString();
         if (name.toLowerCase().contains(filter) || PIN_IN.contains(name, filter)) {
            filtered.add(entry);
         }
      }

      return filtered;
   }

   /**
    * The text-field sprite switches to its disabled form when the input slot is empty. The error
    * sprite replaces the cost whenever either the input or the catalyst slot is empty; a cost of 0
    * draws nothing.
    */
   protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
      int x = (this.field_22789 - this.field_2792) / 2;
      int y = (this.field_22790 - this.field_2779) / 2;

      context.method_25290(GUI_PIPELINE, TEXTURE, x, y, 0.0F, 0.0F, this.field_2792, this.field_2779, 256, 256);

      boolean inputEmpty = this.field_2797.method_7611(RuneAnvilScreenHandler.INPUT_SLOT).method_7677().method_7960();
      class_2960 currentSprite = inputEmpty ? TEXT_FIELD_DISABLED_SPRITE : TEXT_FIELD_SPRITE;
      context.method_52706(GUI_PIPELINE, currentSprite, x + 59, y + 20, 110, 16);

      boolean inputMissing = this.field_2797.method_7611(RuneAnvilScreenHandler.INPUT_SLOT).method_7677().method_7960()
              || this.field_2797.method_7611(RuneAnvilScreenHandler.CATALYST_SLOT).method_7677().method_7960();

      if (inputMissing) {
         context.method_52706(GUI_PIPELINE, ERROR_TEXTURE, x + 99, y + 43, 28, 21);
      } else if (this.enchantmentCost > 0) {
         drawEnchantmentCost(context, x, y);
      }
   }

   /**
    * The cost is coloured by comparing the player's level with enchantmentCost; with no client
    * player the level counts as 0.
    */
   private void drawEnchantmentCost(class_332 context, int x, int y) {
      int costX = x + 8;
      int costY = y + 40;
      int playerLevel = this.field_22787 != null && this.field_22787.field_1724 != null ? this.field_22787.field_1724.field_7520 : 0;
      int color = playerLevel >= this.enchantmentCost ? 0x80FF20 : 0xFF6055;

      class_2561 costText = class_2561.method_43470("附魔花费: " + this.enchantmentCost + " 级");
      context.method_51439(this.field_22793, costText, costX, costY, color, true);
   }

   /**
    * Draws the title and inventory label at the offsets set in the constructor and method_25426.
    */
   protected void method_2388(class_332 context, int mouseX, int mouseY) {
      context.method_51439(this.field_22793, this.field_22785, this.field_25267, this.field_25268, 4210752, false);
      context.method_51439(this.field_22793, this.field_29347, this.field_25269, this.field_25270, 4210752, false);
   }

   /**
    * Each row is 28 px: the name, then the level strip 12 px below the row top. Rows are shifted
    * up by the integer part of leftScrollOffset and clipped to the content rectangle, which is
    * popped before the scrollbar so the bar is not clipped.
    */
   private void drawLeftPanel(class_332 context, int mouseX, int mouseY) {
      drawPanelBackground(context, this.leftPanelX, this.leftPanelY, this.leftPanelW, this.leftPanelH);

      context.method_51439(this.field_22793, class_2561.method_43470("当前附魔"), this.leftPanelX + PADDING, this.leftPanelY + PADDING, 0xFFFFFFFF, true);

      context.method_25294(this.contentX, this.contentY, this.contentX + this.contentW, this.contentY + this.contentH, 0xCC000000);

      context.method_44379(this.contentX, this.contentY, this.contentX + this.contentW, this.contentY + this.contentH);

      int drawY = this.contentY - (int)this.leftScrollOffset;

      if (this.leftEnchantments.isEmpty()) {
         context.method_51439(this.field_22793, class_2561.method_43470("无"), this.contentX + 2, this.contentY + 2, 0xFF808080, false);
      } else {
         for (int i = 0; i < this.leftEnchantments.size(); i++) {
            class_6880<class_1887> entry = this.leftEnchantments.get(i);
            // An entry without a stored level is shown as level 1.
            int level = this.leftEnchantLevels.getOrDefault(entry, 1);

            class_2561 name = class_1887.method_8179(entry, level);

            // 名称居中：计算控制栏总宽度
            int btnSize = 12;
            int inputWidth = 26;
            int spacing = 3;
            // 12 + 3 + 26 + 3 + 12 + 3 + 12 = 71 px; with contentW 90 the offset is (90 − 4 − 71)
            // / 2 = 7, so names and controls both start at contentX + 9.
            int totalControlWidth = btnSize + spacing + inputWidth + spacing + btnSize + spacing + btnSize;
            int controlOffsetX = (this.contentW - 4 - totalControlWidth) / 2;
            drawScrollingName(context, name, this.contentX + 2 + controlOffsetX, drawY + 1, totalControlWidth);

            // 等级控制：居中对齐
            int levelControlY = drawY + NAME_HEIGHT + 2;
            drawLevelControl(context, this.contentX + 2, levelControlY, i, level, mouseX, mouseY);

            drawY += ROW_HEIGHT;
         }
      }

      context.method_44380();

      drawScrollbar(context, this.leftPanelX + this.leftPanelW - PADDING - SCROLLBAR_WIDTH, this.contentY, SCROLLBAR_WIDTH,
              this.contentH, this.leftScrollOffset, this.leftMaxScroll, mouseX, mouseY, true);
   }

   /**
    * Names that fit are drawn plainly; longer ones scroll inside a clip rectangle of maxWidth.
    * Example: width 100 in a 71 px slot gives maxOffset 29; at nameScrollTick 50 the phase tick is
    * 50, scrollTick 30, offset 29 × 30 / 60 = 14 px.
    */
   private void drawScrollingName(class_332 context, class_2561 name, int x, int y, int maxWidth) {
      String nameStr = name.getString();
      int nameWidth = this.field_22793.method_1727(nameStr);

      if (nameWidth <= maxWidth) {
         context.method_51439(this.field_22793, name, x, y, 0xFF55FFFF, false);
      } else {
         int scrollPeriod = 60;
         int pauseTime = 20; // 停靠 1 秒 (20 Ticks)
         int effectivePeriod = scrollPeriod + pauseTime * 2; // 总周期 = 100 Ticks
         int tickInPeriod = this.nameScrollTick % effectivePeriod; // 计算当前在周期内的位置

         int offset;
         if (tickInPeriod < pauseTime) {
            // 阶段 1: 停靠在头部
            offset = 0;
         } else if (tickInPeriod < pauseTime + scrollPeriod) {
            // 阶段 2: 滚动
            int scrollTick = tickInPeriod - pauseTime; // 滚动是从 pauseTime 开始的
            int maxOffset = nameWidth - maxWidth;
            offset = (maxOffset * scrollTick) / scrollPeriod;
         } else {
            // 阶段 3: 停靠在尾部
            offset = nameWidth - maxWidth;
         }

         context.method_44379(x, y, x + maxWidth, y + NAME_HEIGHT + 2);
         context.method_51439(this.field_22793, name, x - offset, y, 0xFF55FFFF, false);
         context.method_44380();
      }
   }

   // 等级可直接输入，回车或失焦提交
   private void drawLevelControl(class_332 context, int x, int y, int index, int level, int mouseX, int mouseY) {
      int btnSize = 12;
      int inputWidth = 26; // 等级输入框宽度
      int spacing = 3;

      // 居中：计算总宽度，使面板子元素居中
    // [ - ] [ level ] [ + ] [ x ]
      int totalWidth = btnSize + spacing + inputWidth + spacing + btnSize + spacing + btnSize;
      int startX = x + (this.contentW - 4 - totalWidth) / 2; // 按总宽居中

      // 1. 减小按钮
      boolean minusHovered = mouseX >= startX && mouseX <= startX + btnSize &&
              mouseY >= y && mouseY <= y + btnSize;
      int minusColor = minusHovered ? 0xFFFF5555 : 0xFFFFFFFF;
      context.method_25294(startX, y, startX + btnSize, y + btnSize, 0xFF333333);
      context.method_49601(startX, y, btnSize, btnSize, minusHovered ? 0xFFFFFFFF : 0xFF666666);
      context.method_51439(this.field_22793, class_2561.method_43470("-"), startX + 4, y + 2, minusColor, false);

      // 2. 等级输入框
      int inputX = startX + btnSize + spacing;
      boolean isEditing = editingLevelIndex == index;
      boolean inputHovered = mouseX >= inputX && mouseX <= inputX + inputWidth &&
              mouseY >= y && mouseY <= y + btnSize;
      int inputBorderColor = isEditing ? 0xFF00FF00 : (inputHovered ? 0xFFFFFFFF : 0xFF666666);

      // 输入框背景
      context.method_25294(inputX, y, inputX + inputWidth, y + btnSize, 0xFF000000);
      context.method_49601(inputX, y, inputWidth, btnSize, inputBorderColor);

      // 显示等级数值
      String displayText = isEditing ? editingLevelText : String.valueOf(level);
      int textWidth = this.field_22793.method_1727(displayText);
      int textX = inputX + (inputWidth - textWidth) / 2;
      context.method_51439(this.field_22793, class_2561.method_43470(displayText), textX, y + 2, 0xFFFFFFFF, false);

      // 3. 增大按钮
      int plusX = inputX + inputWidth + spacing;
      boolean plusHovered = mouseX >= plusX && mouseX <= plusX + btnSize &&
              mouseY >= y && mouseY <= y + btnSize;
      int plusColor = plusHovered ? 0xFF55FF55 : 0xFFFFFFFF;
      context.method_25294(plusX, y, plusX + btnSize, y + btnSize, 0xFF333333);
      context.method_49601(plusX, y, btnSize, btnSize, plusHovered ? 0xFFFFFFFF : 0xFF666666);
      context.method_51439(this.field_22793, class_2561.method_43470("+"), plusX + 4, y + 2, plusColor, false);

      // 4. 删除按钮
      int removeX = plusX + btnSize + spacing;
      boolean removeHovered = mouseX >= removeX && mouseX <= removeX + btnSize &&
              mouseY >= y && mouseY <= y + btnSize;
      int removeColor = removeHovered ? 0xFFFF0000 : 0xFFFF5555;
      context.method_25294(removeX, y, removeX + btnSize, y + btnSize, 0xFF333333);
      context.method_49601(removeX, y, btnSize, btnSize, removeHovered ? 0xFFFFFFFF : 0xFF666666);
      context.method_51439(this.field_22793, class_2561.method_43470("x"), removeX + 4, y + 2, removeColor, false);
   }

   /**
    * Rows use the full ROW_HEIGHT of 28 px though only one name line is drawn, because
    * handleRightPanelClick divides by the same height to find the clicked row.
    */
   private void drawRightPanel(class_332 context, int mouseX, int mouseY) {
      drawPanelBackground(context, this.rightPanelX, this.rightPanelY, this.rightPanelW, this.rightPanelH);

      context.method_51439(this.field_22793, class_2561.method_43470("可添加附魔"), this.rightPanelX + PADDING, this.rightPanelY + PADDING, 0xFFFFFFFF, true);

      // 搜索框
      int searchBoxBorderColor = this.searchBoxFocused ? 0xFF00FF00 : 0xFF666666;
      context.method_25294(this.rightContentX, this.searchBoxY, this.rightContentX + this.rightContentW, this.searchBoxY + SEARCH_BOX_HEIGHT, 0xCC000000);
      context.method_49601(this.rightContentX, this.searchBoxY, this.rightContentW, SEARCH_BOX_HEIGHT, searchBoxBorderColor);

      // The placeholder appears only when the filter is empty and the box is unfocused; a focused
      // empty box shows an empty string.
      String searchDisplay = this.searchFilter.isEmpty() && !this.searchBoxFocused ? "搜索/拼音..." : this.searchFilter;
      context.method_51439(this.field_22793, class_2561.method_43470(searchDisplay), this.rightContentX + 2, this.searchBoxY + 3,
              this.searchFilter.isEmpty() && !this.searchBoxFocused ? 0xFF808080 : 0xFFFFFFFF, false);

      context.method_25294(this.rightContentX, this.rightContentY, this.rightContentX + this.rightContentW, this.rightContentY + this.rightContentH, 0xCC000000);

      context.method_44379(this.rightContentX, this.rightContentY, this.rightContentX + this.rightContentW, this.rightContentY + this.rightContentH);

      int drawY = this.rightContentY - (int)this.rightScrollOffset;

      if (this.rightEnchantments.isEmpty()) {
         context.method_51439(this.field_22793, class_2561.method_43470("无"), this.rightContentX + 2, this.rightContentY + 2, 0xFF808080, false);
      } else {
         for (class_6880<class_1887> entry : this.rightEnchantments) {
            class_2561 name = class_1887.method_8179(entry, 1);
            context.method_51439(this.field_22793, name, this.rightContentX + 2, drawY + 2, 0xFF80FF20, false);
            drawY += ROW_HEIGHT;
         }
      }

      context.method_44380();

      drawScrollbar(context, this.rightPanelX + this.rightPanelW - PADDING - SCROLLBAR_WIDTH, this.rightContentY, SCROLLBAR_WIDTH,
              this.rightContentH, this.rightScrollOffset, this.rightMaxScroll, mouseX, mouseY, false);
   }

   /**
    * Three fills, each inset one more pixel, give a stepped border around the panel.
    */
   private void drawPanelBackground(class_332 context, int x, int y, int w, int h) {
      context.method_25294(x, y, x + w, y + h, 0x88000000);
      context.method_25294(x + 1, y + 1, x + w - 1, y + h - 1, 0x882B2B2B);
      context.method_25294(x + 2, y + 2, x + w - 2, y + h - 2, 0x881A1A1A);
   }

   /**
    * Draws nothing when there is nothing to scroll. The thumb is proportional to the visible
    * share, at least 10 px, and moves over the track minus its own height. Example: height 110,
    * maxScroll 58: 110 / 168 × 110 gives a 72 px thumb over 38 px of travel.
    */
   private void drawScrollbar(class_332 context, int x, int y, int width, int height,
                              double scrollOffset, int maxScroll, int mouseX, int mouseY, boolean isLeft) {
      if (maxScroll <= 0) return;

      context.method_25294(x, y, x + width, y + height, 0xFF000000);

      float contentRatio = (float)height / (float)(height + maxScroll);
      int scrollbarHeight = Math.max((int)(height * contentRatio), 10);
      int scrollbarY = y + (int)(scrollOffset / maxScroll * (height - scrollbarHeight));

      boolean hovered = mouseX >= x && mouseX <= x + width && mouseY >= scrollbarY && mouseY <= scrollbarY + scrollbarHeight;
      if (isLeft) this.leftScrollbarHovered = hovered;
      else this.rightScrollbarHovered = hovered;

      int scrollbarColor = hovered ? 0xFFFFFFFF : 0xFFAAAAAA;
      context.method_25294(x, scrollbarY, x + width, scrollbarY + scrollbarHeight, scrollbarColor);
   }

   /**
    * Base screen first, then the name field, then both panels; method_2380 runs last so its output
    * is drawn over the panels.
    */
   public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
      super.method_25394(context, mouseX, mouseY, delta);
      if (this.nameField != null) {
         this.nameField.method_25394(context, mouseX, mouseY, delta);
      }
      this.drawLeftPanel(context, mouseX, mouseY);
      this.drawRightPanel(context, mouseX, mouseY);
      this.method_2380(context, mouseX, mouseY);
   }

   /**
    * All hit tests are computed first; then focus leaves whichever input the click is outside, and
    * a pending level edit is committed when the click leaves the left panel. Only after that does
    * the name field get the click, then the search box, then the panels. Clicks inside a panel are
    * always consumed, so they never reach the slots behind.
    */
   public boolean method_25402(double mouseX, double mouseY, int button) {
      boolean clickedInsideLeftPanel = mouseX >= this.leftPanelX && mouseX <= this.leftPanelX + this.leftPanelW &&
              mouseY >= this.leftPanelY && mouseY <= this.leftPanelY + this.leftPanelH;
      boolean clickedInsideRightPanel = mouseX >= this.rightPanelX && mouseX <= this.rightPanelX + this.rightPanelW &&
              mouseY >= this.rightPanelY && mouseY <= this.rightPanelY + this.rightPanelH;
      boolean clickedInsideNameField = mouseX >= this.nameField.method_46426() && mouseX <= this.nameField.method_46426() + this.nameField.method_25368() &&
              mouseY >= this.nameField.method_46427() && mouseY <= this.nameField.method_46427() + this.nameField.method_25364();
      boolean clickedInsideSearchBox = mouseX >= this.rightContentX && mouseX <= this.rightContentX + this.rightContentW &&
              mouseY >= this.searchBoxY && mouseY <= this.searchBoxY + SEARCH_BOX_HEIGHT;

      // 失焦重命名框
      if (!clickedInsideNameField && this.nameField.method_25370()) {
         this.nameField.method_25365(false);
         this.method_25395(null);
         this.nameFieldUserEditing = false;
      }

      // 失焦搜索框
      if (!clickedInsideSearchBox) this.searchBoxFocused = false;

      // 失焦等级输入框 → 提交输入
      if (!clickedInsideLeftPanel && this.editingLevelIndex >= 0) {
         finishLevelEdit();
      }

      if (this.nameField != null) {
         boolean textFieldClicked = this.nameField.method_25402(mouseX, mouseY, button);
         if (textFieldClicked) {
            this.method_25395(this.nameField);
            this.nameFieldUserEditing = true;
            return true;
         }
      }

      if (clickedInsideSearchBox) {
         this.searchBoxFocused = true;
         return true;
      }

      if (clickedInsideLeftPanel) return this.handleLeftPanelClick(mouseX, mouseY, button);
      if (clickedInsideRightPanel) return this.handleRightPanelClick(mouseX, mouseY, button);

      return super.method_25402(mouseX, mouseY, button);
   }

   /**
    * Any click in the scrollbar's x band starts a drag whatever its y. Inside the content area the
    * row is (mouseY − contentY + scroll) / 28; e.g. 50 px down with offset 20 gives 70 / 28 = row
    * 2. Clicks outside the level strip, or in it but between buttons, send an upgrade for that
    * row.
    */
   private boolean handleLeftPanelClick(double mouseX, double mouseY, int button) {
      if (this.leftMaxScroll > 0 && mouseX >= this.leftPanelX + this.leftPanelW - PADDING - SCROLLBAR_WIDTH &&
              mouseX <= this.leftPanelX + this.leftPanelW - PADDING) {
         this.leftScrollbarDragging = true;
         this.leftScrollbarDragStart = (int)mouseY;
         this.leftScrollDragStart = this.leftTargetScroll;
         return true;
      }

      if (mouseX >= this.contentX && mouseX <= this.contentX + this.contentW &&
              mouseY >= this.contentY && mouseY <= this.contentY + this.contentH) {

         int relativeY = (int)(mouseY - this.contentY + this.leftScrollOffset);
         int index = relativeY / ROW_HEIGHT;

         if (index >= 0 && index < this.leftEnchantments.size()) {
            // 检查是否点了等级控制按钮区域（居中）
            int itemDrawY = this.contentY + index * ROW_HEIGHT - (int)this.leftScrollOffset;
            int levelControlY = itemDrawY + NAME_HEIGHT + 2;

            int btnSize = 12;
            int inputWidth = 26;
            int spacing = 3;
            int totalWidth = btnSize + spacing + inputWidth + spacing + btnSize + spacing + btnSize;
            int controlX = this.contentX + 2 + (this.contentW - 4 - totalWidth) / 2;

            if (mouseY >= levelControlY && mouseY <= levelControlY + btnSize) {
               // 减小按钮
               if (mouseX >= controlX && mouseX <= controlX + btnSize) {
                  changeEnchantmentLevel(index, -1);
                  return true;
               }

               // 等级输入框
               int inputX = controlX + btnSize + spacing;
               if (mouseX >= inputX && mouseX <= inputX + inputWidth) {
                  // 开始编辑等级输入框
                  if (editingLevelIndex >= 0 && editingLevelIndex != index) {
                     finishLevelEdit();
                  }
                  // Opening the editor starts from empty text, so clicking the same box again
                  // discards digits already typed.
                  editingLevelIndex = index;
                  editingLevelText = "";
                  return true;
               }

               // 增大按钮
               int plusX = inputX + inputWidth + spacing;
               if (mouseX >= plusX && mouseX <= plusX + btnSize) {
                  changeEnchantmentLevel(index, 1);
                  return true;
               }

               // 删除按钮
               int removeX = plusX + btnSize + spacing;
               if (mouseX >= removeX && mouseX <= removeX + btnSize) {
                  removeEnchantment(index);
                  return true;
               }
            }

            // 点击名称区域：升级
            sendEnchant(this.leftEnchantments.get(index), true);
         }
         return true;
      }
      return true;
   }

   /**
    * Steps the level by delta within 1..255 and returns without sending when clamping leaves it
    * unchanged, e.g. 255 + 1 or 1 − 1. Otherwise it updates the display, records the pending value
    * and sends it.
    */
   private void changeEnchantmentLevel(int index, int delta) {
      if (index < 0 || index >= this.leftEnchantments.size()) return;

      class_6880<class_1887> entry = this.leftEnchantments.get(index);
      int currentLevel = this.leftEnchantLevels.getOrDefault(entry, 1);
      int newLevel = class_3532.method_15340(currentLevel + delta, 1, MAX_ENCHANTMENT_LEVEL);

      if (newLevel == currentLevel) return;

      // 立即更新本地
      leftEnchantLevels.put(entry, newLevel);
      pendingLevelChanges.put(entry, newLevel);
      sendEnchantLevelChange(entry, newLevel);
   }

   /**
    * Removes the row locally at once and records the removal before sending, so the panel updates
    * without waiting for the server's next refresh.
    */
   private void removeEnchantment(int index) {
      if (index < 0 || index >= this.leftEnchantments.size()) return;

      class_6880<class_1887> entry = this.leftEnchantments.get(index);

      pendingRemovals.add(entry);
      leftEnchantments.remove(index);
      leftEnchantLevels.remove(entry);
      pendingLevelChanges.remove(entry);

      sendRemoveEnchantment(entry);
   }

   /**
    * The enchantment is sent as its raw registry id from the client world's registry; the id stays
    * 0 when no world or registry is available.
    */
   private void sendRemoveEnchantment(class_6880<class_1887> entry) {
      class_5455 registryManager = null;
      if (this.field_22787 != null && this.field_22787.field_1687 != null) {
         registryManager = this.field_22787.field_1687.method_30349();
      }
      class_2378<class_1887> registry = null;
      if (registryManager != null) {
         registry = registryManager.method_46759(class_7924.field_41265).orElse(null);
      }
      int rawId = 0;
      if (registry != null) {
         rawId = registry.method_10206(entry.comp_349());
      }
      ClientPlayNetworking.send(new EnchantRemovePayload(rawId));
   }

   /**
    * Looks up the raw id the same way as sendRemoveEnchantment and sends it with the new level.
    */
   private void sendEnchantLevelChange(class_6880<class_1887> entry, int newLevel) {
      class_5455 registryManager = null;
      if (this.field_22787 != null && this.field_22787.field_1687 != null) {
         registryManager = this.field_22787.field_1687.method_30349();
      }
      class_2378<class_1887> registry = null;
      if (registryManager != null) {
         registry = registryManager.method_46759(class_7924.field_41265).orElse(null);
      }
      int rawId = 0;
      if (registry != null) {
         rawId = registry.method_10206(entry.comp_349());
      }
      ClientPlayNetworking.send(new EnchantLevelPayload(rawId, newLevel));
   }

   /**
    * Unlike the left panel, the scrollbar test here also checks that y lies within the list. A row
    * click sends the entry with isUpgrade false, meaning add rather than upgrade.
    */
   private boolean handleRightPanelClick(double mouseX, double mouseY, int button) {
      if (this.rightMaxScroll > 0 && mouseX >= this.rightPanelX + this.rightPanelW - PADDING - SCROLLBAR_WIDTH &&
              mouseX <= this.rightPanelX + this.rightPanelW - PADDING &&
              mouseY >= this.rightContentY && mouseY <= this.rightContentY + this.rightContentH) {
         this.rightScrollbarDragging = true;
         this.rightScrollbarDragStart = (int)mouseY;
         this.rightScrollDragStart = this.rightTargetScroll;
         return true;
      }

      if (mouseX >= this.rightContentX && mouseX <= this.rightContentX + this.rightContentW &&
              mouseY >= this.rightContentY && mouseY <= this.rightContentY + this.rightContentH) {
         int relativeY = (int)(mouseY - this.rightContentY + this.rightScrollOffset);
         int index = relativeY / ROW_HEIGHT;

         if (index >= 0 && index < this.rightEnchantments.size()) {
            sendEnchant(this.rightEnchantments.get(index), false);
         }
         return true;
      }
      return true;
   }

   /**
    * Release ends both drags whatever button was released.
    */
   public boolean method_25406(double mouseX, double mouseY, int button) {
      this.leftScrollbarDragging = false;
      this.rightScrollbarDragging = false;
      return super.method_25406(mouseX, mouseY, button);
   }

   /**
    * Converts pixels dragged into scroll distance by the ratio of maxScroll to thumb travel,
    * recomputing the thumb height as drawScrollbar does. Example: travel 38 px, maxScroll 58;
    * dragging 19 px moves the target by 29.
    */
   public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
      if (this.leftScrollbarDragging && this.leftMaxScroll > 0) {
         double delta = mouseY - this.leftScrollbarDragStart;
         double scrollableHeight = this.contentH - Math.max((int)(this.contentH * ((float)this.contentH / (float)(this.contentH + this.leftMaxScroll))), 10);
         double scrollDelta = (delta / scrollableHeight) * this.leftMaxScroll;
         this.leftTargetScroll = class_3532.method_15350(this.leftScrollDragStart + scrollDelta, 0.0, this.leftMaxScroll);
         return true;
      }

      if (this.rightScrollbarDragging && this.rightMaxScroll > 0) {
         double delta = mouseY - this.rightScrollbarDragStart;
         double scrollableHeight = this.rightContentH - Math.max((int)(this.rightContentH * ((float)this.rightContentH / (float)(this.rightContentH + this.rightMaxScroll))), 10);
         double scrollDelta = (delta / scrollableHeight) * this.rightMaxScroll;
         this.rightTargetScroll = class_3532.method_15350(this.rightScrollDragStart + scrollDelta, 0.0, this.rightMaxScroll);
         return true;
      }

      return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
   }

   /**
    * Each wheel unit moves the target 15 px; a positive verticalAmount scrolls up. The whole
    * panel, title included, responds.
    */
   public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
      if (mouseX >= this.leftPanelX && mouseX <= this.leftPanelX + this.leftPanelW &&
              mouseY >= this.leftPanelY && mouseY <= this.leftPanelY + this.leftPanelH) {
         this.leftTargetScroll = class_3532.method_15350(this.leftTargetScroll - verticalAmount * 15, 0.0, this.leftMaxScroll);
         return true;
      }

      if (mouseX >= this.rightPanelX && mouseX <= this.rightPanelX + this.rightPanelW &&
              mouseY >= this.rightPanelY && mouseY <= this.rightPanelY + this.rightPanelH) {
         this.rightTargetScroll = class_3532.method_15350(this.rightTargetScroll - verticalAmount * 15, 0.0, this.rightMaxScroll);
         return true;
      }

      return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
   }

   /**
    * Routing is ordered: keys 256, 258 and E, which close every edit; then the focused name field;
    * then the level editor; then the search box; then the base handler. Each input branch consumes
    * nearly every key, so keys reach the base handler only through explicit paths.
    */
   public boolean method_25404(int keyCode, int scanCode, int modifiers) {
      // For these keys every local edit closes (a pending level is committed) and the key goes to
      // the base handler. E counts only while neither the name field nor the search box has focus:
      // there it is a letter.
      if ((keyCode == 69 && !(this.nameField != null && this.nameField.method_25370()) && !this.searchBoxFocused) || keyCode == 256 || keyCode == 258) {
         if (this.nameField != null && this.nameField.method_25370()) {
            this.nameField.method_25365(false);
            this.method_25395(null);
            this.nameFieldUserEditing = false;
         }
         if (this.editingLevelIndex >= 0) {
            finishLevelEdit();
         }
         this.searchBoxFocused = false;
         return super.method_25404(keyCode, scanCode, modifiers);
      }

      // 重命名框处理
      if (this.nameField != null && this.nameField.method_25370()) {
         boolean handled = this.nameField.method_25404(keyCode, scanCode, modifiers);
         if (handled) return true;

         // Key 257 unfocuses the name field only if the field itself did not consume it.
         if (keyCode == 257) {
            this.nameField.method_25365(false);
            this.method_25395(null);
            this.nameFieldUserEditing = false;
            return true;
         }

         // These editing and navigation keys, and E (its letter comes through charTyped), are
         // swallowed while the field has focus, so they have no effect elsewhere on the screen.
         if (keyCode == 259 || keyCode == 261 || keyCode == 263 || keyCode == 262 ||
                 keyCode == 265 || keyCode == 264 || keyCode == 335 || keyCode == 69) {
            return true;
         }
         return super.method_25404(keyCode, scanCode, modifiers);
      }

      // 等级输入框处理：回车提交并关闭编辑状态
      if (this.editingLevelIndex >= 0) {
         if (keyCode == 257) {
            // 回车 → 提交等级
            finishLevelEdit();
            return true;
         }
         if (keyCode == 259) {
            if (!editingLevelText.isEmpty()) {
               editingLevelText = editingLevelText.substring(0, editingLevelText.length() - 1);
            }
            return true;
         }
         if (keyCode == 261) { // Delete
            editingLevelText = "";
            return true;
         }
         return true;
      }

      // 搜索框处理
      if (this.searchBoxFocused) {
         if (keyCode == 257) {
            this.searchBoxFocused = false;
            return true;
         }
         if (keyCode == 259) {
            if (!this.searchFilter.isEmpty()) {
               this.searchFilter = this.searchFilter.substring(0, this.searchFilter.length() - 1);
               this.updateEnchantmentData();
            }
            return true;
         }
         if (keyCode == 261) {
            this.searchFilter = "";
            this.updateEnchantmentData();
            return true;
         }
         if (keyCode == 256) {
            this.searchBoxFocused = false;
            return super.method_25404(keyCode, scanCode, modifiers);
         }
         // Other keys, E among them (its letter comes through charTyped), are swallowed while the
         // search box has focus.
         return true;
      }

      return super.method_25404(keyCode, scanCode, modifiers);
   }

   /**
    * The name field, when focused, takes every character. Otherwise the level editor appends
    * digits only, and the search box appends letters, digits, space, underscore and hyphen and
    * re-filters after each one; all other characters are swallowed while either input is active.
    */
   public boolean method_25400(char chr, int modifiers) {
      if (this.nameField != null && this.nameField.method_25370()) {
         return this.nameField.method_25400(chr, modifiers);
      }

      // 等级输入框只接受数字
      if (this.editingLevelIndex >= 0) {
         if (Character.isDigit(chr)) {
            // Digits are appended without a length limit; a number beyond int range makes parseInt
            // throw in finishLevelEdit, and the edit closes without sending.
            editingLevelText = editingLevelText + chr;
            return true;
         }
         return true;
      }

      if (this.searchBoxFocused) {
         // Letters, digits, space, underscore and hyphen are accepted.
         if (Character.isLetterOrDigit(chr) || chr == ' ' || chr == '_' || chr == '-') {
            this.searchFilter = this.searchFilter + chr;
            this.updateEnchantmentData();
            return true;
         }
         return true;
      }

      return super.method_25400(chr, modifiers);
   }

   // 提交编辑的等级
   private void finishLevelEdit() {
      // The index is checked again because a refresh or removal may have shortened the list since
      // editing began.
      if (editingLevelIndex >= 0 && editingLevelIndex < leftEnchantments.size()) {
         try {
            // Empty text throws here and is ignored, so opening the editor and leaving it
            // unchanged keeps the old level.
            int newLevel = Integer.parseInt(editingLevelText);
            // Examples: "0" becomes 1 and "999" is capped at 255 before storing and sending.
            if (newLevel < 1) newLevel = 1; // 最小1级
            class_6880<class_1887> entry = leftEnchantments.get(editingLevelIndex);
            // 限制最大等级
            newLevel = Math.min(newLevel, MAX_ENCHANTMENT_LEVEL);
            leftEnchantLevels.put(entry, newLevel);
            pendingLevelChanges.put(entry, newLevel);
            // 立即发送到服务端
            sendEnchantLevelChange(entry, newLevel);
         } catch (NumberFormatException e) {
            // 忽略非法输入
         }
         editingLevelIndex = -1;
         editingLevelText = "";
      } else {
         editingLevelIndex = -1;
         editingLevelText = "";
      }
   }

   /**
    * Shared by both panels: the left panel sends true to upgrade an existing enchantment, the
    * right panel false to add one; the raw id falls back to 0 the same way as the other senders.
    */
   private void sendEnchant(class_6880<class_1887> entry, boolean isUpgrade) {
      class_5455 registryManager = null;
      if (this.field_22787 != null && this.field_22787.field_1687 != null) {
         registryManager = this.field_22787.field_1687.method_30349();
      }
      class_2378<class_1887> registry = null;
      if (registryManager != null) {
         registry = registryManager.method_46759(class_7924.field_41265).orElse(null);
      }
      int rawId = 0;
      if (registry != null) {
         rawId = registry.method_10206(entry.comp_349());
      }
      ClientPlayNetworking.send(new EnchantButtonPayload(rawId, isUpgrade));
   }
}
