package com.viterbi.common.network;

import com.viterbi.common.exception.ApiException;
import com.viterbi.common.exception.ResponseThrowable;
import com.viterbi.common.util.ToastUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Stand-in for the maker's common library: hands a result to onSuccess; a failure goes through
 * onError(ResponseThrowable) to onFailure(ApiException), which tells the user.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    public abstract void onSuccess(T result);

    public void onError(ResponseThrowable throwable) {
        onFailure(new ApiException(throwable.code, throwable.getMessage()));
    }

    public void onFailure(ApiException error) {
        ToastUtil.show("网络请求失败：" + error.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T result) {
        onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        onError(new ResponseThrowable(e));
    }

    @Override
    public void onComplete() {
    }
}
