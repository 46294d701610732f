/*
 * Binds one notification-history row to a NotificationHistoryItem, putting its mainText and
 * TextDate strings into two TextViews. A new model or a change to either observable field only
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * and resets only the text views those bits cover. The static inflate and bind methods create the
 * binding after checking the root view's layout tag.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.items.NotificationHistoryItem;

public class ListItemNotificationHistoryBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	public final TextView textDate;

	public final TextView textMainText;

	private final RelativeLayout rootLayout;

	private NotificationHistoryItem mModel;

	/**
	 * Bit 0x1 means mainText changed, 0x2 TextDate changed, 0x4 a new model, and 0x8 a full
	 * rebind. The initial -1 holds every bit until the constructor's invalidateAll sets 0x8.
	 */
	private long mDirtyFlags = -1;

	public ListItemNotificationHistoryBinding(
			DataBindingComponent bindingComponent, View root) {

		// There are two watch slots: 0 for mainText and 1 for TextDate.
		super(bindingComponent, root, 2);

		// Bound views come back by layout index: 0 is the root, 1 the date and 2 the main text.
		final Object[] bindings = mapBindings(bindingComponent, root, 3,
				sIncludes, sViewsWithIds);

		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.textDate = (TextView) bindings[1];
		this.textDate.setTag(null);

		this.textMainText = (TextView) bindings[2];
		this.textMainText.setTag(null);
		setRootTag(root);
		invalidateAll();

	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 passes both masks in executeBindings (0xd and 0xe), so both texts are redrawn.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
		// Variable id 2 is the model, and any other id returns false.
		case 2:
			setModel((NotificationHistoryItem) variable);
			break;
		default:
			variableSet = false;
		}
		return variableSet;
	}

	public void setModel(NotificationHistoryItem Model) {
		this.mModel = Model;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		// The same id 2 is announced to property listeners before the rebind is queued.
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	public NotificationHistoryItem getModel() {
		return mModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// The slot numbers match updateRegistration: 0 for mainText and 1 for TextDate.
		switch (localFieldId) {
		case 0:
			return onChangeModelMainText((ObservableField<String>) object,
					fieldId);
		case 1:
			return onChangeModelTextDate((ObservableField<String>) object,
					fieldId);
		}
		return false;
	}

	private boolean onChangeModelMainText(ObservableField<String> modelMainText,
			int fieldId) {
		switch (fieldId) {
		// Only a whole-value change (fieldId 0) marks the text dirty and returns true to request a
		// rebind.
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		}
		return false;
	}

	private boolean onChangeModelTextDate(ObservableField<String> modelTextDate,
			int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The snapshot is taken and cleared under the lock, so changes made during this pass
			// set new bits for a later pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String modelMainTextGet = null;
		android.databinding.ObservableField<String> modelTextDate = null;
		android.databinding.ObservableField<String> modelMainText = null;
		com.rensalor.gfccernay.viewmodel.items.NotificationHistoryItem model = mModel;
		String modelTextDateGet = null;

		if ((dirtyFlags & 0xfL) != 0) {

			// 0xd = 0x1|0x4|0x8. A date-only change (0x2) gives 0x2 & 0xd = 0, so the main text is
			// neither reread nor reset.
			if ((dirtyFlags & 0xdL) != 0) {

				if (model != null) {
					// read model.mainText
					modelMainText = model.mainText;
				}
				// Registering even a null field keeps slot 0 following the current model's field
				// rather than an earlier one.
				updateRegistration(0, modelMainText);

				if (modelMainText != null) {
					// read model.mainText.get()
					modelMainTextGet = modelMainText
							.get();
				}
			}
			// 0xe = 0x2|0x4|0x8 selects the date, so a mainText-only change (0x1) skips it.
			if ((dirtyFlags & 0xeL) != 0) {

				if (model != null) {
					// read model.TextDate
					modelTextDate = model.TextDate;
				}
				// Slot 1 now follows this model's TextDate.
				updateRegistration(1, modelTextDate);

				if (modelTextDate != null) {
					// read model.TextDate.get()
					modelTextDateGet = modelTextDate
							.get();
				}
			}
		}
		if ((dirtyFlags & 0xeL) != 0) {

			// With a null model or field, the date view gets null text.
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.textDate, modelTextDateGet);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.textMainText, modelMainTextGet);
		}
	}

	public static ListItemNotificationHistoryBinding inflate(
			LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// This uses the default component, and DataBindingUtil inflates and binds in one step.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ListItemNotificationHistoryBinding inflate(
			LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(
				inflater, R.layout.list_item_notification_history, root,
				attachToRoot, bindingComponent);
	}

	public static ListItemNotificationHistoryBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ListItemNotificationHistoryBinding inflate(LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// This inflates with no parent and then checks the tag through bind.
		return bind(inflater.inflate(R.layout.list_item_notification_history, null, false),
				bindingComponent);
	}

	public static ListItemNotificationHistoryBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ListItemNotificationHistoryBinding bind(View view,
			DataBindingComponent bindingComponent) {
		// Only a view carrying this layout's tag is accepted. Any other view, including an
		// untagged one, throws.
		if ("layout/list_item_notification_history_0".equals(view.getTag())) {
			return new ListItemNotificationHistoryBinding(bindingComponent, view);
		}
		throw new RuntimeException("view tag isn't correct on view:"
				+ view.getTag());
	}

}
