-- The database's part of the project. MariaDB stands in for the IVR's database server.
-- Load it with: mariadb -h 127.0.0.1 -u root < src/main/resources/schema.sql
CREATE DATABASE IF NOT EXISTS ivrdb;
USE ivrdb;

CREATE TABLE IF NOT EXISTS Tbl_1925_Data_Activation (
	InsertDate VARCHAR(19),
	MDN VARCHAR(15) NOT NULL,
	ReqType VARCHAR(10),
	OPType VARCHAR(10),
	Source VARCHAR(10),
	Punch_No VARCHAR(15),
	Connection_Type VARCHAR(10),
	SessionId VARCHAR(50),
	LangId VARCHAR(5),
	TransDate VARCHAR(19),
	Status VARCHAR(5)
);

CREATE TABLE IF NOT EXISTS TBL_DNISRouting (
	ID INT AUTO_INCREMENT PRIMARY KEY,
	DNIS VARCHAR(20) NOT NULL UNIQUE,
	TrunkGroup VARCHAR(20),
	Circle VARCHAR(20),
	Languages VARCHAR(50),
	DefaultLanguage VARCHAR(10)
);

DELIMITER //

-- Parameters in the order the repository registers them: Hibernate binds them by position.
CREATE OR REPLACE PROCEDURE USP_INSERT_DATA_ACTIVATION_1925(
	IN InsertDate VARCHAR(100), IN MDN VARCHAR(100), IN ReqType VARCHAR(100), IN OPType VARCHAR(100),
	IN Source VARCHAR(100), IN Punch_No VARCHAR(100), IN Connection_Type VARCHAR(100),
	IN SessionId VARCHAR(100), IN LangId VARCHAR(100), IN TransDate VARCHAR(100), IN Status VARCHAR(100),
	IN `0` INT, OUT Proc_Status VARCHAR(10))
BEGIN
	INSERT INTO Tbl_1925_Data_Activation (InsertDate, MDN, ReqType, OPType, Source, Punch_No,
		Connection_Type, SessionId, LangId, TransDate, Status)
	VALUES (InsertDate, MDN, ReqType, OPType, Source, Punch_No,
		Connection_Type, SessionId, LangId, TransDate, Status);
	SET Proc_Status = IF(ROW_COUNT() = 1, 'SUCCESS', 'FAILURE');
END //

-- A DNIS that TBL_DNISRouting does not hold leaves the outputs NULL and is told in the error outputs.
CREATE OR REPLACE PROCEDURE spsvn_IVRDNISRouting(
	OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(100), IN DNIS VARCHAR(20),
	OUT TrunkGroup VARCHAR(20), OUT CircleId VARCHAR(20), OUT Languages VARCHAR(50),
	OUT DefaultLanguage VARCHAR(10))
BEGIN
	DECLARE CONTINUE HANDLER FOR NOT FOUND
		SET o_ErrorCode = '1', o_ErrorDescription = CONCAT('DNIS not found: ', DNIS);
	SET o_ErrorCode = '0', o_ErrorDescription = 'SUCCESS';
	SELECT r.TrunkGroup, r.Circle, r.Languages, r.DefaultLanguage
		INTO TrunkGroup, CircleId, Languages, DefaultLanguage
		FROM TBL_DNISRouting r WHERE r.DNIS = DNIS;
END //

-- The routing table's menu details, one row each, in one column.
CREATE OR REPLACE PROCEDURE GetMenuDetailSP()
BEGIN
	SELECT CONCAT_WS('|', DNIS, TrunkGroup, Circle, Languages, DefaultLanguage) FROM TBL_DNISRouting ORDER BY ID;
END //

DELIMITER ;
