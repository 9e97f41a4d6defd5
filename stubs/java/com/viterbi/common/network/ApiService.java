package com.viterbi.common.network;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Stand-in for the maker's common library: the requests the presenters make, on Retrofit.
 */
public interface ApiService {
    @GET
    Observable<Object> getByUrl(@Url String url);

    @GET
    Observable<Object> getJson(@Url String url);

    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
