/*
 * Binds one history list row to a TextImageTitleDescriptionItem. Three text views show the item's
 * MainText, TextImage and DescText observables, a LinearLayout is hidden or shown from its isEmpty
 * flag, and taps on the root layout go to the item's OnClickItem. Each source of change sets its
 * own bit in mDirtyFlags: setModel, invalidateAll, or onFieldChange when a registered observable
 * fires. executeBindings later takes and clears those bits, re-reads only the values whose bits
 * are set, moves its listeners to the current observables and writes the results into the views.
 * Instances come from the static inflate and bind methods, and bind checks the root tag before
 * building the binding.
 */
package com.rensalor.gfccernay.databinding;

import android.view.View;

import com.rensalor.gfccernay.viewmodel.items.TextImageTitleDescriptionItem;

public class ListItemHistoryBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so there are no included layouts and no views found by id alone;
     * mapBindings locates all five views through their binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final android.widget.TextView personListDesc;
    public final android.widget.LinearLayout programListText;
    public final android.widget.TextView textImage;
    private final android.widget.TextView mainTextView;
    private final android.widget.RelativeLayout rootLayout;
    // model
    private com.rensalor.gfccernay.viewmodel.items.TextImageTitleDescriptionItem mModel;
    /**
     * Kept for the life of the binding, so each rebind points the same object at the current model
     * instead of creating a new listener.
     */
    private com.rensalor.gfccernay.databinding.ListItemHistoryBinding.OnClickListenerImpl mOnClickItemListener;
    // runtime
    private long mDirtyFlags = -1;

    /**
     * The 4 passed to the base class is the number of observable slots (0 to 3) that
     * updateRegistration and onFieldChange use. mapBindings returns the 5 tagged views by index,
     * with the root layout at 0. Each view's tag is cleared after lookup, setRootTag links the
     * root view to this binding, and invalidateAll schedules the first full bind.
     */
    public ListItemHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainTextView = (android.widget.TextView) bindings[3];
        this.mainTextView.setTag(null);
        this.personListDesc = (android.widget.TextView) bindings[4];
        this.personListDesc.setTag(null);
        this.programListText = (android.widget.LinearLayout) bindings[2];
        this.programListText.setTag(null);
        this.textImage = (android.widget.TextView) bindings[1];
        this.textImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The dirty bits are 0x1 MainText, 0x2 isEmpty, 0x4 TextImage, 0x8 DescText, 0x10 model and
     * 0x20 full refresh. Every per-view mask in executeBindings includes 0x20, so setting just 32
     * makes the next pass re-read and rewrite everything.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings, which resets them to
     * 0.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2, the model, is the only variable this layout accepts. Any other id returns false so the
     * caller knows nothing was set. A value of the wrong type for id 2 fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        case 2 :
            setModel((com.rensalor.gfccernay.viewmodel.items.TextImageTitleDescriptionItem) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is part of every per-view mask in executeBindings, so a new item rebinds all views
     * and the click listener. With a null item the texts become null, the LinearLayout is shown
     * and the root loses its click handler. notifyPropertyChanged(2) tells observers of this
     * binding that the model variable changed, and requestRebind schedules the pass.
     */
    public void setModel(com.rensalor.gfccernay.viewmodel.items.TextImageTitleDescriptionItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.rensalor.gfccernay.viewmodel.items.TextImageTitleDescriptionItem getModel() {
        return mModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is MainText, 1 is isEmpty, 2 is
     * TextImage and 3 is DescText. Returning true tells the base class that a rebind is needed. An
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMainText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelTextImage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelDescText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1. That is the whole-value notification
     * BaseObservable.notifyChange sends, for example from ObservableField.set. Any other field id
     * is ignored and returns false.
     */
    private boolean onChangeModelMainText(android.databinding.ObservableField<java.lang.String> modelMainText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as onChangeModelMainText, but it marks bit 0x2 for the isEmpty flag.
     */
    private boolean onChangeModelIsEmpty(android.databinding.ObservableBoolean modelIsEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x4 for TextImage.
     */
    private boolean onChangeModelTextImage(android.databinding.ObservableField<java.lang.String> modelTextImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x8 for DescText.
     */
    private boolean onChangeModelDescText(android.databinding.ObservableField<java.lang.String> modelDescText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock. A change that arrives while this pass runs
     * therefore sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMainTextGet = null;
        com.rensalor.gfccernay.viewmodel.items.TextImageTitleDescriptionItem model = mModel;
        int modelIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String modelDescTextGet = null;
        java.lang.String modelTextImageGet = null;
        android.databinding.ObservableField<java.lang.String> modelDescText = null;
        com.rensalor.gfccernay.databinding.ListItemHistoryBinding.OnClickListenerImpl onClickItemListener = null;
        boolean modelIsEmptyGet2 = false;
        android.databinding.ObservableField<java.lang.String> modelTextImage = null;
        android.databinding.ObservableField<java.lang.String> modelMainText = null;
        boolean modelIsEmptyGet = false;
        android.databinding.ObservableBoolean modelIsEmpty = null;

        // 0x3f covers all six input bits. Every apply mask below lies inside it, so with none set
        // nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x31 matches a MainText change, a model change or a full refresh.
                // updateRegistration moves the slot-0 listener to the current observable and drops
                // the old one. If the model or its field is null, the slot ends up empty and the
                // text is set to null.
                if ((dirtyFlags & 0x31L) != 0) {


                        if (model != null) {
                            // read model.MainText
                            modelMainText = model.MainText;
                        }
                        updateRegistration(0, modelMainText);


                        if (modelMainText != null) {
                            // read model.MainText.get()
                            modelMainTextGet = modelMainText.get();
                        }
                }
                // 0x32 covers isEmpty. For example, isEmpty true gives View.GONE and collapses
                // programListText, while false gives VISIBLE. A missing model or a missing isEmpty
                // leaves the value read as false, so the layout is shown.
                if ((dirtyFlags & 0x32L) != 0) {


                        if (model != null) {
                            // read model.isEmpty
                            modelIsEmpty = model.isEmpty;
                        }
                        updateRegistration(1, modelIsEmpty);


                        if (modelIsEmpty != null) {
                            // read model.isEmpty.get()
                            modelIsEmptyGet = modelIsEmpty.get();
                        }


                        // read model.isEmpty.get() ? View.GONE : View.VISIBLE
                        modelIsEmptyViewGONEViewVISIBLE = ((modelIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read !model.isEmpty.get()
                        modelIsEmptyGet2 = !modelIsEmptyGet;
                        if((dirtyFlags & 0x32L) != 0) {
                            if(modelIsEmptyGet2) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                }
                // 0x34 covers TextImage. It uses the same registration and null handling as
                // MainText, in slot 2.
                if ((dirtyFlags & 0x34L) != 0) {


                        if (model != null) {
                            // read model.TextImage
                            modelTextImage = model.TextImage;
                        }
                        updateRegistration(2, modelTextImage);


                        if (modelTextImage != null) {
                            // read model.TextImage.get()
                            modelTextImageGet = modelTextImage.get();
                        }
                }
                // 0x38 covers DescText, in slot 3, and feeds personListDesc.
                if ((dirtyFlags & 0x38L) != 0) {


                        if (model != null) {
                            // read model.DescText
                            modelDescText = model.DescText;
                        }
                        updateRegistration(3, modelDescText);


                        if (modelDescText != null) {
                            // read model.DescText.get()
                            modelDescTextGet = modelDescText.get();
                        }
                }
                // 0x30 means only a model change or a full refresh touches the click listener.
                // setValue returns null for a null model, but here it is called only with a
                // non-null one. When the model is null the local stays null, and
                // setOnClickListener(null) removes the root's handler.
                if ((dirtyFlags & 0x30L) != 0) {


                        if (model != null) {
                                if (mOnClickItemListener == null) {
                                        mOnClickItemListener = new com.rensalor.gfccernay.databinding.ListItemHistoryBinding.OnClickListenerImpl();
                                }
                                onClickItemListener = mOnClickItemListener.setValue(model);
                        }
                }
        }
        // Each view is written only when its own mask matches. For example, a DescText-only change
        // (bit 0x8) reaches personListDesc and leaves the other views untouched.
        if ((dirtyFlags & 0x30L) != 0) {

            this.rootLayout.setOnClickListener(onClickItemListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainTextView, modelMainTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.personListDesc, modelDescTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.programListText.setVisibility(modelIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textImage, modelTextImageGet);
        }
    }
    /**
     * Uses DataBindingUtil's default binding component.
     */
    public static com.rensalor.gfccernay.databinding.ListItemHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the inflated row is added to root or only uses it for layout
     * parameters.
     */
    public static com.rensalor.gfccernay.databinding.ListItemHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListItemHistoryBinding>inflate(inflater, com.rensalor.gfccernay.R.layout.list_item_history, root, attachToRoot, bindingComponent);
    }
    public static com.rensalor.gfccernay.databinding.ListItemHistoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attach false, then checks and wraps the view through bind.
     */
    public static com.rensalor.gfccernay.databinding.ListItemHistoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rensalor.gfccernay.R.layout.list_item_history, null, false), bindingComponent);
    }
    public static com.rensalor.gfccernay.databinding.ListItemHistoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry the tag "layout/list_item_history_0". Any other tag, null included,
     * throws a RuntimeException naming the tag, so a view from a different layout fails here
     * rather than at a cast.
     */
    public static com.rensalor.gfccernay.databinding.ListItemHistoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.rensalor.gfccernay.databinding.ListItemHistoryBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to the item's OnClickItem with the clicked view. setValue returns null for
     * a null item so the caller can install no listener at all. executeBindings attaches this
     * object only after giving it a non-null item.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TextImageTitleDescriptionItem value;
        public OnClickListenerImpl setValue(TextImageTitleDescriptionItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        public void onClick(android.view.View arg0) {
            value.OnClickItem(arg0);
        }
    }
}
