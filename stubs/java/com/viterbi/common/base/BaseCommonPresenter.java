package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.network.ApiService;
import com.viterbi.common.network.BaseObserver;

import java.io.IOException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the maker's common library: a presenter with the API service, Gson, and requests
 * that run off the main thread, answer on it and then end the screen's loading.
 * <p>
 * Setting: with the system property {@code resource.server} set (for instance
 * {@code http://127.0.0.1:8080}), requests for the code's resource hosts ({@code *.example}) go to
 * that server instead; unset, the code's own URLs stand.
 */
public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    private static final ApiService API = new Retrofit.Builder()
            .baseUrl("http://resource.example/")
            .client(new OkHttpClient.Builder().addInterceptor(BaseCommonPresenter::toResourceServer).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build().create(ApiService.class);

    protected V view;
    protected V iView;
    protected ApiService apiService = API;
    protected Gson gson = new Gson();

    public BaseCommonPresenter(V view) {
        this.view = view;
        this.iView = view;
    }

    private static Response toResourceServer(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty("resource.server");
        if (server != null && request.url().host().endsWith(".example")) {
            HttpUrl target = HttpUrl.get(server);
            request = request.newBuilder().url(request.url().newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port()).build()).build();
        }
        return chain.proceed(request);
    }

    protected <T> void executeRequest(Observable<T> observable, BaseObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .subscribe(observer);
    }

    protected <T> void addSubscribe(Observable<T> observable, BaseObserver<T> observer) {
        executeRequest(observable, observer);
    }
}
