/*
 * Keeps one in-memory Cache per CacheType, each a map from a running index to a list of messages.
 * Listener threads add through putToCache, which stores under the next index, and
 * pullAllAndClearCache reads indexes 0 up to the counter in order, then clears the map and resets
 * the counter, so keys stay dense from 0 between drains.
 */
package com.telbedor.adito.dresoamq.rest.service;

import com.telbedor.adito.dresoamq.rest.model.Cache;
import com.telbedor.adito.dresoamq.rest.model.CacheType;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CacheService {

    private static final Logger logger = LoggerFactory.getLogger(CacheService.class);

    /**
     * Held by this single service instance and shared by JMS listener threads and HTTP request
     * threads.
     */
    private Cache cacheProject = new Cache();
    private Cache cacheSubProject = new Cache();
    private Cache cacheProjectOrder = new Cache();
    private Cache cacheAcquisitionProject = new Cache();
    private Cache cacheCompany = new Cache();
    private Cache cachePerson = new Cache();

    /**
     * Synchronized on the same monitor as the list putToCache, so no message can be stored between
     * the read loop and the clear and be lost. Example: putting a, b and c gives keys 0, 1 and 2
     * and counter 3, so this returns [a, b, c] and leaves the counter at 0.
     */
    public synchronized List<String> pullAllAndClearCache(CacheType cacheType) {
        logger.info("Pull all messages from cache and clear it afterwards.");
        logger.info(cacheType.name());

        List<String> resultList = new ArrayList<>();
        for (long i = 0; i < getCacheByCacheType(cacheType).getIndex().get(); i++) {
            resultList.addAll(pullFromCache(i, cacheType));
        }

        emptyCacheAndResetIndex(cacheType);
        return resultList;
    }

    /**
     * Returns the list stored under the key, or null if none.
     */
    public List<String> pullFromCache(Long key, CacheType cacheType) {
        logger.info("Pull message from cache, key: " + key);
        return getCacheByCacheType(cacheType).getCache().get(key);
    }

    public Long putToCache(String message, CacheType cacheType) {
        logger.info("Adding message to cache: " + message);
        logger.info(cacheType.name());

        List<String> list = new ArrayList<>();
        list.add(message);
        return putToCache(list, cacheType);
    }

    /**
     * getAndIncrement hands back the old counter as the key, so the first put after a drain uses
     * 0; that key is returned to the caller.
     */
    public synchronized Long putToCache(List<String> list, CacheType cacheType) {
        logger.info("Adding message list to cache, size: " + (list != null ? list.size() : 0));

        Long idx = getCacheByCacheType(cacheType).getIndex().getAndIncrement();
        getCacheByCacheType(cacheType).getCache().put(idx, list);
        return idx;
    }

    void emptyCacheAndResetIndex(CacheType cacheType) {
        logger.info("Empty cache and reset index.");
        getCacheByCacheType(cacheType).getCache().clear();
        getCacheByCacheType(cacheType).getIndex().set(0);
    }

    Long getIndex(CacheType cacheType) {
        return getCacheByCacheType(cacheType).getIndex().get();
    }

    Cache getCacheByCacheType(CacheType cacheType) {
        Cache result = null;

        switch (cacheType) {
            case PROJECT:
                result = cacheProject;
                break;
            case SUB_PROJECT:
                result = cacheSubProject;
                break;
            case PROJECT_ORDER:
                result = cacheProjectOrder;
                break;
            case ACQUISITION_PROJECT:
                result = cacheAcquisitionProject;
                break;
            case COMPANY:
                result = cacheCompany;
                break;
            case PERSON:
                result = cachePerson;
                break;
            default:
                break;
        }

        return result;
    }
}
