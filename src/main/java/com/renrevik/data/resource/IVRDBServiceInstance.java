/*
 * Spring configuration and process-wide entry point for the IVR data service. Building a context
 * from this class scans com.renrevik.data for components and creates the two beans defined here: a
 * c3p0 pool and a Hibernate entity manager factory over it. Both are configured only from keys of
 * the IVRConfig bundle named in Constants. The context is built inside getInstance and not kept
 * anywhere, so the pool lives as long as the cached service that uses it.
 */
package com.renrevik.data.resource;

import com.mchange.v2.c3p0.ComboPooledDataSource;
import com.renrevik.data.daoservice.IVRDBDaoService;
import com.renrevik.data.dbservice.IVRDataService;
import com.renrevik.data.dbservice.IVRDataServiceImpl;

import java.beans.PropertyVetoException;
import java.util.ResourceBundle;

import javax.sql.DataSource;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;

/**
 * Start of the service. The first getInstance starts the Spring container once, hands the DAO to
 * the service and keeps the service for every later call.
 */
@Configuration
@ComponentScan("com.renrevik.data")
public class IVRDBServiceInstance {

	/**
	 * Stays null until the first successful getInstance. If the context start throws, the field is
	 * never assigned, so the next call tries again from scratch.
	 */
	private static IVRDataService ivrDataService = null;

	/**
	 * The class-level lock stops two first calls from building two contexts and two pools. Later
	 * calls still take the lock but only read the field.
	 */
	public static synchronized IVRDataService getInstance() {
		if (ivrDataService == null) {
			// Starting the context creates the pool and the factory. A missing bundle, a missing
			// key or a bad number therefore surfaces as an exception from getInstance.
			AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(IVRDBServiceInstance.class);
			IVRDataServiceImpl service = context.getBean(IVRDataServiceImpl.class);
			// The DAO is set before the field is assigned, so no caller is ever handed a service
			// that lacks its DAO.
			service.setIvrdbDao(context.getBean(IVRDBDaoService.class));
			ivrDataService = service;
		}
		return ivrDataService;
	}

	/**
	 * The c3p0 pool, set from the keys of IVRConfig.properties.
	 */
	@Bean(destroyMethod = "close")
	public ComboPooledDataSource dataSource() throws PropertyVetoException {
		// getBundle throws MissingResourceException when the bundle is absent, and getString
		// throws it for any missing key.
		ResourceBundle config = ResourceBundle.getBundle(Constants.IVRConfig);
		ComboPooledDataSource dataSource = new ComboPooledDataSource();
		// c3p0 declares PropertyVetoException here, which is why this bean method throws it.
		dataSource.setDriverClass(config.getString(Constants.DRIVER));
		dataSource.setJdbcUrl(config.getString(Constants.JDBC_URL));
		dataSource.setUser(config.getString(Constants.USERNAME));
		dataSource.setPassword(config.getString(Constants.PASSWORD));
		// Each numeric key must parse as an int, or NumberFormatException aborts the context. In
		// c3p0, checkoutTimeout is in milliseconds, while maxConnectionAge, maxIdleTime and
		// unreturnedConnectionTimeout are in seconds.
		dataSource.setMinPoolSize(Integer.parseInt(config.getString(Constants.MIN_POOL_SIZE)));
		dataSource.setMaxPoolSize(Integer.parseInt(config.getString(Constants.MAX_POOL_SIZE)));
		dataSource.setCheckoutTimeout(Integer.parseInt(config.getString(Constants.CONNECTION_TIMEOUT)));
		dataSource.setAcquireIncrement(Integer.parseInt(config.getString(Constants.ACQUIRE_INCREMENT)));
		dataSource.setMaxConnectionAge(Integer.parseInt(config.getString(Constants.MAX_CONNECTION_AGE)));
		dataSource.setMaxIdleTime(Integer.parseInt(config.getString(Constants.MAX_IDLE_TIME)));
		dataSource.setUnreturnedConnectionTimeout(Integer.parseInt(config.getString(Constants.UNRETURNED_CONNECTION_TIMEOUT)));
		return dataSource;
	}

	/**
	 * Hibernate as the JPA provider over the pool, for the entities of com.renrevik.data.model.
	 */
	@Bean
	public LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
		LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
		// Spring supplies the ComboPooledDataSource bean above as this parameter.
		factory.setDataSource(dataSource);
		factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
		// Scanning the package finds IVRRoutingInfo and its named stored procedure query without a
		// persistence.xml.
		factory.setPackagesToScan("com.renrevik.data.model");
		return factory;
	}
}
