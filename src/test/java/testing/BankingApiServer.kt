package testing

import app.api.BankingApi
import app.di.component.ResultCallAdapterFactory
import app.net.convert.GsonConverterFactory
import com.google.gson.Gson
import okhttp3.mockwebserver.MockWebServer
import retrofit2.Retrofit

/** The app's BankingApi, built as the network module builds it, pointed at this test server. */
fun MockWebServer.bankingApi(gson: Gson = Gson()): BankingApi =
    Retrofit.Builder()
        .baseUrl(url("/"))
        .addConverterFactory(GsonConverterFactory(gson))
        .addCallAdapterFactory(ResultCallAdapterFactory())
        .build()
        .create(BankingApi::class.java)
