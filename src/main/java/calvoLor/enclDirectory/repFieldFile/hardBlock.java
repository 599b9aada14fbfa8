package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;

public class hardBlock {
    private static final int normalColor = Color.parseColor(StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 0xED));
    private static final int pressedColor = Color.parseColor(StringDecryptor.decryptRandomPrefixed((byte) 0xED, new byte[0], new byte[0]));
    static hardBlock instance = null;
    private Button confirmButton = null;
    private RelativeLayout.LayoutParams buttonParams;
    private RelativeLayout container = null;
    private HostActivity host;
    private int containerId = 2;
    private int editorId = 1;

    UnderlineEditText editor = null;
    private String pendingText = null;
    boolean visible = true;

    public hardBlock(HostActivity host, RelativeLayout parent) {
        instance = this;
        this.host = host;
        initLayout(host, parent);
    }

    private void hideKeyboardAndCommit() {
        InputMethodManager imm = (InputMethodManager) this.host.getSystemService(
                StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 0xED));
        imm.hideSoftInputFromWindow(this.editor.getWindowToken(), 0);
        commitText(this.editor.getText().toString());
    }

    private static void showContentOnUi(String cachedHint, int startPos, boolean isActive, boolean isSubscription,
                                        String referenceLabel, String iapProductId) {
        hardBlock block = instance;
        if (block != null) {
            block.host.runOnUiThread(new ContentTask(cachedHint, startPos, isActive, isSubscription, referenceLabel, iapProductId));
        }
    }

    final void showContent(String currentTrialStatus, int isSubscription, boolean deferred, boolean timerVisible,
                           String currentTrialDuration, String cachedHint) {
        this.visible = timerVisible;
        final UnderlineEditText editor = this.editor;
        editor.configure(currentTrialStatus, isSubscription, deferred, timerVisible, currentTrialDuration, cachedHint);
        int paddingBottom = editor.getPaddingBottom();
        int paddingTop = editor.getPaddingTop();
        editor.setPadding(paddingTop, paddingTop, paddingTop, paddingBottom);

        this.confirmButton.setText(this.pendingText);

        if (TextUtils.isEmpty(this.pendingText)) {
            int padding = 0;
            this.confirmButton.setPadding(padding, padding, padding, padding);
            this.buttonParams.setMargins(padding, padding, padding, padding);
            this.container.setVisibility(4);
        } else {
            int padding = editor.getPaddingBottom() / 2;
            this.confirmButton.setPadding(paddingTop, padding, paddingTop, padding);
            this.buttonParams.setMargins(0, padding, 2, 0);
            this.container.setVisibility(0);
        }

        this.host.getEditorView().setEditorEnabled(true);
        this.showKeyboard();
    }

    private void commitText(String newText) {
        this.host.getEditorView().requestFocus();
        this.host.getEditorView().setEditorEnabled(false);
        this.host.postRunnable(new CommitTask(this, newText));
    }

    private void buildButton(HostActivity host, RelativeLayout parent) {
        // 创建确认按钮
        this.confirmButton = new Button(host);
        this.buttonParams = new RelativeLayout.LayoutParams(-2, -2);
        final Button button = this.confirmButton;
        button.setTextColor(-1);
        final Button finalButton = this.confirmButton;
        finalButton.setBackground(createButtonBackground());

        // 创建按钮容器
        this.container = new RelativeLayout(mulCurFractal.getActivity());
        final RelativeLayout selector = this.container;
        selector.setVisibility(4);
        final RelativeLayout finalSelector = this.container;
        finalSelector.setBackgroundColor(-1);

        // 设置容器布局参数
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(-2, -2);
        containerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        containerParams.addRule(RelativeLayout.ALIGN_BOTTOM, this.editorId);
        containerParams.addRule(RelativeLayout.ALIGN_TOP, this.editorId);

        // 添加按钮到容器
        this.container.addView(this.confirmButton, this.buttonParams);
        this.container.setId(this.containerId);
        parent.addView(this.container, containerParams);

        // 设置点击监听器
        this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }

    private Drawable createButtonBackground() {
        final float radius = 7.0f;
        float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};

        // 创建正常状态背景
        RoundRectShape shape = new RoundRectShape(radii, null, null);
        ShapeDrawable normalShape = new ShapeDrawable();
        normalShape.setShape(shape);
        normalShape.getPaint().setStyle(Paint.Style.FILL);
        normalShape.getPaint().setColor(normalColor);

        // 创建按下状态背景
        ShapeDrawable pressedShape = new ShapeDrawable();
        pressedShape.setShape(shape);
        pressedShape.getPaint().setStyle(Paint.Style.FILL);
        pressedShape.getPaint().setColor(pressedColor);

        // 创建状态列表
        StateListDrawable stateList = new StateListDrawable();
        stateList.addState(new int[]{android.R.attr.state_pressed}, pressedShape);
        stateList.addState(new int[0], normalShape);
        return stateList;
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.host.getSystemService(
                StringDecryptor.decryptWithRandomKey(new byte[0], new byte[0], (byte) 0xED));
        imm.showSoftInput(this.editor, 1);
    }

    private void buildEditor(HostActivity host, RelativeLayout parent) {
        // 创建编辑文本框
        this.editor = new UnderlineEditText(host, this);
        this.editor.setVisibility(4);
        this.editor.setBackgroundColor(-1);
        this.editor.setId(this.editorId);

        // 设置编辑框布局参数
        RelativeLayout.LayoutParams editorParams = new RelativeLayout.LayoutParams(-1, -2);
        editorParams.addRule(RelativeLayout.LEFT_OF, this.containerId);
        parent.addView(this.editor, editorParams);
    }

    private static void postFlush() {
        hardBlock block = instance;
        if (block != null) {
            block.host.runOnUiThread(new FlushTask());
        }
    }

    private void initLayout(HostActivity host, RelativeLayout parent) {
        RelativeLayout innerLayout = new RelativeLayout(host);
        this.buildEditor(host, innerLayout);
        this.buildButton(host, innerLayout);
        parent.addView(innerLayout, new RelativeLayout.LayoutParams(-1, -2));
    }

    final void postTextUpdate(String newText) {
        this.host.postRunnable(new FieldOperatorTask(this, newText));
    }

    static native void fieldPrOperator(String newText);

    static native void chFrDebu(String subscriptionState);

    static native void ranOverflow(String trialStatus);

    public static void dismissInstance() {
        instance.hide();
    }

    public UnderlineEditText getEditor() {
        return this.editor;
    }

    public void setPendingText(String pendingText) {
        this.pendingText = pendingText;
    }

    public void hide() {
        hardBlock block = instance;
        if (block != null) {
            View blockEditor = block.editor;
            if (blockEditor != null && blockEditor.getVisibility() == 0) {
                this.editor.hide();
                this.container.setVisibility(4);
                this.hideKeyboardAndCommit();
                this.host.getEditorView().requestFocus();
                this.host.getEditorView().setEditorEnabled(false);
            }
        }
    }

    public void postHint(String hint) {
        this.host.postRunnable(new HardBlockTask(this, hint));
    }

    public String getPendingText() {
        return this.pendingText;
    }
}
