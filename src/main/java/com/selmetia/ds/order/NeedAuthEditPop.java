/*
 * A popup for entering a real-name auth's name and identity. setNameAuth() fills both fields from
 * a NameAuth. The text watchers enable the commit button only while both fields are non-empty.
 * Commit writes the text back into that same NameAuth and passes it to the listener. The popup
 * closes only when the listener returns true.
 */
package com.selmetia.ds.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.address.NameAuth;
import com.selmetia.ds.common.widget.popup.CstBindPop;
import com.selmetia.ds.databinding.PopNeedAuthBinding;

public class NeedAuthEditPop extends CstBindPop<PopNeedAuthBinding> implements View.OnClickListener, TextWatcher
{

	private OnGetNameAuthListner mOnGetNameAuthListner;
	private NameAuth mNameAuth;

	public NeedAuthEditPop(Context context)
	{
		super(LayoutInflater.from(context).inflate(R.layout.pop_need_auth,null));
		mDataBinding.btnCommit.setOnClickListener(this);
		mDataBinding.etCard.addTextChangedListener(this);
		mDataBinding.etName.addTextChangedListener(this);
		mDataBinding.ibClose.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dismiss();
			}
		});
	}


	/**
	 * Must be called before commit is clicked, because onClick() writes into mNameAuth. Setting
	 * the text also fires the watchers, which updates the button state.
	 */
	public NeedAuthEditPop setNameAuth(@NonNull NameAuth nameAuth)
	{
		mNameAuth = nameAuth;
		mDataBinding.etCard.setText(nameAuth.getIdentity());
		mDataBinding.etName.setText(nameAuth.getName());
		return this;
	}
	@Override
	public void onClick(View v)
	{
		// Changes the passed-in NameAuth object in place rather than creating a new one.
		mNameAuth.setName(mDataBinding.etName.getText().toString());
		mNameAuth.setIdentity(mDataBinding.etCard.getText().toString());
		// With no listener set, the click saves the text but leaves the popup open.
		if(mOnGetNameAuthListner!=null)if(mOnGetNameAuthListner.onGetNameAuth(mNameAuth)){
			dismiss();
		}
	}

	public NeedAuthEditPop setOnGetNameAuthListner(OnGetNameAuthListner onGetNameAuthListner)
	{
		mOnGetNameAuthListner = onGetNameAuthListner;
		return this;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{

	}

	@Override
	public void afterTextChanged(Editable s)
	{
		checkVaild();
	}

	private boolean checkVaild()
	{
		// The button is disabled first and enabled again only when both fields have text.
		// afterTextChanged() ignores the return value.
		mDataBinding.btnCommit.setEnabled(false);
		if(mDataBinding.etName.length()==0){
			return false;
		}
		if(mDataBinding.etCard.length()==0){
			return false;
		}
		mDataBinding.btnCommit.setEnabled(true);
		return true;
	}


	public interface OnGetNameAuthListner{
		/*
		* @return 是否关闭窗口
		* */
		boolean onGetNameAuth(NameAuth nameAuth);
	}
}
