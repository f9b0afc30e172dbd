/*
 * Holds channel configs in a synchronized map keyed by channel type and writes each save through
 * to the DAO; lookups read only the map, so stored configs are found only after reload.
 */
package channel.config

import model.ChannelConfig
import java.util.Collections

class ChannelConfigRepositoryImpl(private val channelConfigDao: ChannelConfigDao) : ChannelConfigRepository {
    private val cache = Collections.synchronizedMap(mutableMapOf<String, ChannelConfig>())

    override suspend fun save(config: ChannelConfig) {
        cache[config.channelType] = config
        channelConfigDao.insert(config.toEntity())
    }

    override suspend fun reload() {
        channelConfigDao.getAll().map {
            it.toChannelConfig()
        }.associateBy { it.channelType }.let {
            // Adds or replaces entries; cached types that the DAO no longer returns stay.
            cache.putAll(it)
        }
    }

    override suspend fun saveAll(configs: Collection<ChannelConfig>) {
        cache.putAll(configs.associateBy { it.channelType })
        channelConfigDao.insertAll(configs.map { it.toEntity() })
    }

    override fun findByChannelType(channelType: String): ChannelConfig? {
        return cache[channelType]
    }
}
