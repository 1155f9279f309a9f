/*
 * Base class that gives subclasses a container-injected JPA EntityManager.
 */
package com.renrevik.data.dao.impl;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

public class GenericEntityManager {
    
    @PersistenceContext
     EntityManager entityManager;
     
}
