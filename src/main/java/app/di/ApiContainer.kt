package app.di

import app.api2.RemoteDataSource

/** Hands the remote data source to the repositories, under the names they read it by. */
class ApiContainer(@JvmField val calls: RemoteDataSource) {
    val remoteDataSource: RemoteDataSource get() = calls
    val mAPIRemote: RemoteDataSource get() = calls
    val apiService: RemoteDataSource get() = calls
    val remote: RemoteDataSource get() = calls
}
