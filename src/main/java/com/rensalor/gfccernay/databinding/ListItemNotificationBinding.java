/*
 * Binds one notification list row to a NotificationItem: its mainText string goes to a TextView,
 * its isChecked value to a CheckBox, and its OnSelect method handles clicks on the row and on the
 * box. setModel and the two field-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes just the views whose
 * bits are set. Instances come from the static inflate and bind methods, which reach the
 * constructor only after the root view's layout tag is checked.
 */
package com.rensalor.gfccernay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.items.NotificationItem;

public class ListItemNotificationBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	public final TextView notificationHistoryItem;

	private OnClickListenerImpl mOnSelectListener;

	private final RelativeLayout rootLayout;

	private final CheckBox isCheckedBox;

	private NotificationItem mModel;

	/**
	 * Bit 0x1 means mainText changed, 0x2 isChecked changed, 0x4 a new model, and 0x8 a full
	 * rebind. Starting at -1 sets every bit until the constructor's invalidateAll narrows it to
	 * 0x8.
	 */
	private long mDirtyFlags = -1;

	public ListItemNotificationBinding(
			DataBindingComponent bindingComponent,
			View root) {

		// The 2 is how many observable fields this binding can watch: slot 0 for mainText and slot
		// 1 for isChecked, the same slots used by updateRegistration and onFieldChange.
		super(bindingComponent, root, 2);

		// mapBindings returns the layout's 3 bound views by their layout index: 0 is the root, 1
		// the text and 2 the checkbox.
		final Object[] bindings = mapBindings(bindingComponent, root, 3,
				sIncludes, sViewsWithIds);

		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.isCheckedBox = (CheckBox) bindings[2];
		this.isCheckedBox.setTag(null);

		this.notificationHistoryItem = (TextView) bindings[1];
		this.notificationHistoryItem.setTag(null);
		// The root then carries this binding, and invalidateAll queues the first full bind.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs, because 0x8 alone already passes every mask in
			// executeBindings (0xd, 0xc, 0xe), so all views are rebound.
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
		// Id 2 is the model variable. Any other id is ignored and reported as false, so the caller
		// knows it was not handled.
		case 2:
			setModel((NotificationItem) variable);
			break;
		default:
			variableSet = false;
		}
		return variableSet;
	}

	public void setModel(NotificationItem Model) {
		this.mModel = Model;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		// This notifies variable id 2, the same id setVariable accepts, before the rebind is
		// queued.
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	public NotificationItem getModel() {
		return mModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
									int fieldId) {
		// localFieldId is the slot given to updateRegistration: 0 for mainText and 1 for
		// isChecked. Any other slot changes nothing.
		switch (localFieldId) {
		case 0:
			return onChangeModelMainText((ObservableField<String>) object,
					fieldId);
		case 1:
			return onChangeModelIsChecked((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onChangeModelMainText(ObservableField<String> modelMainText,
										 int fieldId) {
		switch (fieldId) {
		// Only fieldId 0, a change of the field's whole value, marks the text dirty. Returning
		// true asks the base class to rebind.
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		}
		return false;
	}

	private boolean onChangeModelIsChecked(ObservableBoolean modelIsChecked,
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
			// Taking and clearing the flags under the lock means a change that arrives during this
			// pass sets fresh bits and gets its own pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String modelMainTextGet = null;
		boolean modelIsCheckedGet = false;
		com.rensalor.gfccernay.viewmodel.items.NotificationItem model = mModel;
		android.databinding.ObservableField<String> modelMainText = null;
		android.view.View.OnClickListener onSelectListener = null;
		android.databinding.ObservableBoolean modelIsChecked = null;

		if ((dirtyFlags & 0xfL) != 0) {

			// 0xd = 0x1|0x4|0x8, so the text is reread when it changed, when the model changed or
			// on a full rebind. For example, a checkbox-only change (0x2) gives 0x2 & 0xd = 0 and
			// leaves the text alone.
			if ((dirtyFlags & 0xdL) != 0) {

					if (model != null) {
						// read model.mainText
						modelMainText = model.mainText;
					}
					// This runs even when the field is null, so slot 0 always follows the current
					// model's field.
					updateRegistration(0, modelMainText);


					if (modelMainText != null) {
						// read model.mainText.get()
						modelMainTextGet = modelMainText.get();
					}
			}
			// 0xc covers only a new model or a full rebind, because the listener depends on
			// nothing observable.
			if ((dirtyFlags & 0xcL) != 0) {

					if (model != null) {
						// read model::OnSelect
						onSelectListener = (((mOnSelectListener == null) ? (mOnSelectListener = new OnClickListenerImpl()) : mOnSelectListener).setValue(model));
					}
			}
			// 0xe = 0x2|0x4|0x8 selects the checked state.
			if ((dirtyFlags & 0xeL) != 0) {

					if (model != null) {
						// read model.isChecked
						modelIsChecked = model.isChecked;
					}
					updateRegistration(1, modelIsChecked);


					if (modelIsChecked != null) {
						// read model.isChecked.get()
						modelIsCheckedGet = modelIsChecked.get();
					}
			}
		}
		if ((dirtyFlags & 0xcL) != 0) {

			this.rootLayout.setOnClickListener(onSelectListener);
			// The row and the checkbox share one listener, so a click on either calls the model's
			// OnSelect.
			this.isCheckedBox.setOnClickListener(onSelectListener);
		}
		if ((dirtyFlags & 0xeL) != 0) {

			android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isCheckedBox, modelIsCheckedGet);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.notificationHistoryItem, modelMainTextGet);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener {
		private NotificationItem value;

		public OnClickListenerImpl setValue(NotificationItem value) {
			this.value = value;
			// A null item yields no listener, so nothing is installed that would have no model to
			// call.
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.OnSelect(arg0);
		}
	}

	public static ListItemNotificationBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// This uses the default component, and DataBindingUtil inflates and binds in one step.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	public static ListItemNotificationBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater,
				R.layout.list_item_notification, root, attachToRoot, bindingComponent);
	}

	public static ListItemNotificationBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	public static ListItemNotificationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// This inflates with no parent and then goes through bind, which checks the tag.
		return bind(inflater.inflate(R.layout.list_item_notification, null, false), bindingComponent);
	}

	public static ListItemNotificationBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	public static ListItemNotificationBinding bind(View view, DataBindingComponent bindingComponent) {
		// Only a view carrying this layout's tag is accepted. Any other view, including one with
		// no tag, throws.
		if ("layout/list_item_notification_0".equals(view.getTag())) {
			return new ListItemNotificationBinding(bindingComponent, view);
		}
		throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
	}
}
