package app.assets

/**
 * Room DAO of the recentSearch table; AssetLinkDao_Impl holds the insert adapter and the delete
 * statement.
 */
abstract class AssetLinkDao
