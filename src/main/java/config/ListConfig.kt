package config

import com.garvanix.android.models.BOABranchesData

/** The branch list that the branch-select screen hands on (MultiActionLambda kind 2). */
class ListConfig {
    var items: List<BOABranchesData> = emptyList()
}
