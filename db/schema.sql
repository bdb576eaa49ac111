-- System tables of system DEMO on MariaDB (database kind 'L').
-- sql_n.m_real_dbo_zzzzzz_s() is "i_demo_r_m_zzzz.ZZZZZZ", so the tables are i_demo_r_m_zzzz.ZZZZZZ_<NAME>;
-- i_demo_t_m_zzzz holds the TEST copy. Every column is NOT NULL DEFAULT ' ' (ints DEFAULT 0);
-- the last five columns of each table are the Z_ columns.
-- Loaded by db/setup.sh as the server's root; a rerun drops both databases and starts clean.

DROP DATABASE IF EXISTS i_demo_r_m_zzzz;
DROP DATABASE IF EXISTS i_demo_t_m_zzzz;
CREATE DATABASE i_demo_r_m_zzzz CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE DATABASE i_demo_t_m_zzzz CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;

-- The login of z_mt_n.sql_n (USER/PASSWORD of /I/LOCALHOST_DEMO.I). The JDBC URL opens the
-- database mysql, so the login needs one privilege there.
CREATE OR REPLACE USER 'I_ROOT'@'localhost' IDENTIFIED BY 'i_root_pw';
CREATE OR REPLACE USER 'I_ROOT'@'127.0.0.1' IDENTIFIED BY 'i_root_pw';
GRANT ALL ON i_demo_r_m_zzzz.* TO 'I_ROOT'@'localhost', 'I_ROOT'@'127.0.0.1';
GRANT ALL ON i_demo_t_m_zzzz.* TO 'I_ROOT'@'localhost', 'I_ROOT'@'127.0.0.1';
GRANT SELECT ON mysql.time_zone_name TO 'I_ROOT'@'localhost', 'I_ROOT'@'127.0.0.1';

USE i_demo_r_m_zzzz;

-- time slots: ixtime_l with job "/" reads the row of HH:MIN; update_time writes the status
CREATE TABLE ZZZZZZ_I_TIME_TABLE (
    ZZZZZZ_HH           CHAR(2)      NOT NULL DEFAULT ' ',
    ZZZZZZ_MIN          CHAR(2)      NOT NULL DEFAULT ' ',
    ZZZZZZ_MENU0        CHAR(4)      NOT NULL DEFAULT ' ',
    ZZZZZZ_MENU1        CHAR(2)      NOT NULL DEFAULT ' ',
    ZZZZZZ_MENU2        CHAR(2)      NOT NULL DEFAULT ' ',
    ZZZZZZ_TEST         CHAR(4)      NOT NULL DEFAULT ' ',
    ZZZZZZ_STATUS       CHAR(5)      NOT NULL DEFAULT ' ',
    ZZZZZZ_JOB          CHAR(10)     NOT NULL DEFAULT ' ',
    ZZZZZZ_BEGIN_DATE17 CHAR(17)     NOT NULL DEFAULT ' ',
    ZZZZZZ_END_DATE17   CHAR(17)     NOT NULL DEFAULT ' ',
    ZZZZZZ_ERROR        VARCHAR(200) NOT NULL DEFAULT ' ',
    Z_CANCEL            CHAR(1)      NOT NULL DEFAULT ' ',
    Z_INSERT_DATE17     CHAR(17)     NOT NULL DEFAULT ' ',
    Z_UPDATE_DATE17     CHAR(17)     NOT NULL DEFAULT ' ',
    Z_PERSON            VARCHAR(16)  NOT NULL DEFAULT ' ',
    Z_COMPUTER          VARCHAR(64)  NOT NULL DEFAULT ' ',
    PRIMARY KEY (ZZZZZZ_HH, ZZZZZZ_MIN)
);

-- menu rows: one per job (menu0..menu3), read by every run; KIND (INPUT, OUTPUT or NOT) is the kind of
-- a blank PROGRAM= (menu_kind_s, read by the screen program)
CREATE TABLE ZZZZZZ_I_MENU_TABLE (
    ZZZZZZ_LANG         CHAR(2)      NOT NULL DEFAULT ' ',
    ZZZZZZ_MENU0        CHAR(4)      NOT NULL DEFAULT ' ',
    ZZZZZZ_MENU1        CHAR(2)      NOT NULL DEFAULT ' ',
    ZZZZZZ_MENU2        CHAR(2)      NOT NULL DEFAULT ' ',
    ZZZZZZ_MENU3        CHAR(2)      NOT NULL DEFAULT ' ',
    ZZZZZZ_MENU         VARCHAR(60)  NOT NULL DEFAULT ' ',
    ZZZZZZ_SECURITY     CHAR(1)      NOT NULL DEFAULT ' ',
    ZZZZZZ_TEST         CHAR(4)      NOT NULL DEFAULT ' ',
    ZZZZZZ_KIND         CHAR(6)      NOT NULL DEFAULT ' ',
    Z_CANCEL            CHAR(1)      NOT NULL DEFAULT ' ',
    Z_INSERT_DATE17     CHAR(17)     NOT NULL DEFAULT ' ',
    Z_UPDATE_DATE17     CHAR(17)     NOT NULL DEFAULT ' ',
    Z_PERSON            VARCHAR(16)  NOT NULL DEFAULT ' ',
    Z_COMPUTER          VARCHAR(64)  NOT NULL DEFAULT ' ',
    PRIMARY KEY (ZZZZZZ_LANG, ZZZZZZ_MENU0, ZZZZZZ_MENU1, ZZZZZZ_MENU2, ZZZZZZ_MENU3)
);

-- constants (KEY1 'ZZZZZZ_FIX'), program lines (KEY1 'ZZZZZZ_PROGRAM') and COPY blocks (KEY1 'ZZZZZZ_COPY');
-- KEY2 = RPAD(name,25,' ') + 5-digit sequence for program lines and COPY blocks, the constant's name for FIX
CREATE TABLE ZZZZZZ_ETC_TABLE (
    ZZZZZZ_KEY1         VARCHAR(30)   NOT NULL DEFAULT ' ',
    ZZZZZZ_KEY2         CHAR(30)      NOT NULL DEFAULT ' ',
    ZZZZZZ_ETC          VARCHAR(2000) NOT NULL DEFAULT ' ',
    Z_CANCEL            CHAR(1)       NOT NULL DEFAULT ' ',
    Z_INSERT_DATE17     CHAR(17)      NOT NULL DEFAULT ' ',
    Z_UPDATE_DATE17     CHAR(17)      NOT NULL DEFAULT ' ',
    Z_PERSON            VARCHAR(16)   NOT NULL DEFAULT ' ',
    Z_COMPUTER          VARCHAR(64)   NOT NULL DEFAULT ' ',
    PRIMARY KEY (ZZZZZZ_KEY1, ZZZZZZ_KEY2)
);

-- time log: insert_time_log writes START/STOP rows, time_send_v BEGIN/END/ERROR rows (text in MENU)
CREATE TABLE ZZZZZZ_I_TIME_LOG_TABLE (
    ZZZZZZ_DATE17       CHAR(17)     NOT NULL DEFAULT ' ',
    ZZZZZZ_JOB          CHAR(10)     NOT NULL DEFAULT ' ',
    ZZZZZZ_KIND         CHAR(5)      NOT NULL DEFAULT ' ',
    ZZZZZZ_BEGIN_DATE17 CHAR(17)     NOT NULL DEFAULT ' ',
    ZZZZZZ_MENU         VARCHAR(200) NOT NULL DEFAULT ' ',
    ZZZZZZ_HH           CHAR(2)      NOT NULL DEFAULT ' ',
    ZZZZZZ_MIN          CHAR(2)      NOT NULL DEFAULT ' ',
    ZZZZZZ_TEST         CHAR(4)      NOT NULL DEFAULT ' ',
    Z_CANCEL            CHAR(1)      NOT NULL DEFAULT ' ',
    Z_INSERT_DATE17     CHAR(17)     NOT NULL DEFAULT ' ',
    Z_UPDATE_DATE17     CHAR(17)     NOT NULL DEFAULT ' ',
    Z_PERSON            VARCHAR(16)  NOT NULL DEFAULT ' ',
    Z_COMPUTER          VARCHAR(64)  NOT NULL DEFAULT ' ',
    PRIMARY KEY (ZZZZZZ_DATE17, ZZZZZZ_JOB, ZZZZZZ_KIND)
);

-- persons (password_b); dates are YYYYMMDD, ' ' = none
CREATE TABLE ZZZZZZ_I_SECURITY_TABLE (
    ZZZZZZ_PERSON              VARCHAR(16) NOT NULL DEFAULT ' ',
    ZZZZZZ_PASSWORD            CHAR(16)    NOT NULL DEFAULT ' ',
    ZZZZZZ_SECURITY_MARK       VARCHAR(6)  NOT NULL DEFAULT ' ',
    ZZZZZZ_PERSON_NAME         VARCHAR(60) NOT NULL DEFAULT ' ',
    ZZZZZZ_PERMISSION          CHAR(4)     NOT NULL DEFAULT ' ',
    ZZZZZZ_BEGIN_DATE          CHAR(8)     NOT NULL DEFAULT ' ',
    ZZZZZZ_END_DATE            CHAR(8)     NOT NULL DEFAULT ' ',
    ZZZZZZ_PASSWORD_LIMIT_DATE CHAR(8)     NOT NULL DEFAULT ' ',
    ZZZZZZ_ERROR_COUNT         INT         NOT NULL DEFAULT 0,
    ZZZZZZ_USE_DATE17          CHAR(17)    NOT NULL DEFAULT ' ',
    ZZZZZZ_USE_COMPUTER        VARCHAR(64) NOT NULL DEFAULT ' ',
    Z_CANCEL                   CHAR(1)     NOT NULL DEFAULT ' ',
    Z_INSERT_DATE17            CHAR(17)    NOT NULL DEFAULT ' ',
    Z_UPDATE_DATE17            CHAR(17)    NOT NULL DEFAULT ' ',
    Z_PERSON                   VARCHAR(16) NOT NULL DEFAULT ' ',
    Z_COMPUTER                 VARCHAR(64) NOT NULL DEFAULT ' ',
    PRIMARY KEY (ZZZZZZ_PERSON)
);

-- job grants per person
CREATE TABLE ZZZZZZ_I_SECURITY_J_TABLE (
    ZZZZZZ_PERSON       VARCHAR(16) NOT NULL DEFAULT ' ',
    ZZZZZZ_JOB          CHAR(10)    NOT NULL DEFAULT ' ',
    ZZZZZZ_BEGIN_DATE   CHAR(8)     NOT NULL DEFAULT ' ',
    ZZZZZZ_END_DATE     CHAR(8)     NOT NULL DEFAULT ' ',
    ZZZZZZ_USE_DATE17   CHAR(17)    NOT NULL DEFAULT ' ',
    ZZZZZZ_USE_COMPUTER VARCHAR(64) NOT NULL DEFAULT ' ',
    Z_CANCEL            CHAR(1)     NOT NULL DEFAULT ' ',
    Z_INSERT_DATE17     CHAR(17)    NOT NULL DEFAULT ' ',
    Z_UPDATE_DATE17     CHAR(17)    NOT NULL DEFAULT ' ',
    Z_PERSON            VARCHAR(16) NOT NULL DEFAULT ' ',
    Z_COMPUTER          VARCHAR(64) NOT NULL DEFAULT ' ',
    PRIMARY KEY (ZZZZZZ_PERSON, ZZZZZZ_JOB)
);

-- group membership per person (PERSON and the dates only here: the G/G_J join names them unqualified)
CREATE TABLE ZZZZZZ_I_SECURITY_G_TABLE (
    ZZZZZZ_PERSON       VARCHAR(16) NOT NULL DEFAULT ' ',
    ZZZZZZ_GROUP        VARCHAR(16) NOT NULL DEFAULT ' ',
    ZZZZZZ_BEGIN_DATE   CHAR(8)     NOT NULL DEFAULT ' ',
    ZZZZZZ_END_DATE     CHAR(8)     NOT NULL DEFAULT ' ',
    ZZZZZZ_USE_DATE17   CHAR(17)    NOT NULL DEFAULT ' ',
    ZZZZZZ_USE_COMPUTER VARCHAR(64) NOT NULL DEFAULT ' ',
    Z_CANCEL            CHAR(1)     NOT NULL DEFAULT ' ',
    Z_INSERT_DATE17     CHAR(17)    NOT NULL DEFAULT ' ',
    Z_UPDATE_DATE17     CHAR(17)    NOT NULL DEFAULT ' ',
    Z_PERSON            VARCHAR(16) NOT NULL DEFAULT ' ',
    Z_COMPUTER          VARCHAR(64) NOT NULL DEFAULT ' ',
    PRIMARY KEY (ZZZZZZ_PERSON, ZZZZZZ_GROUP)
);

-- job grants per group (JOB only here)
CREATE TABLE ZZZZZZ_I_SECURITY_G_J_TABLE (
    ZZZZZZ_GROUP        VARCHAR(16) NOT NULL DEFAULT ' ',
    ZZZZZZ_JOB          CHAR(10)    NOT NULL DEFAULT ' ',
    Z_CANCEL            CHAR(1)     NOT NULL DEFAULT ' ',
    Z_INSERT_DATE17     CHAR(17)    NOT NULL DEFAULT ' ',
    Z_UPDATE_DATE17     CHAR(17)    NOT NULL DEFAULT ' ',
    Z_PERSON            VARCHAR(16) NOT NULL DEFAULT ' ',
    Z_COMPUTER          VARCHAR(64) NOT NULL DEFAULT ' ',
    PRIMARY KEY (ZZZZZZ_GROUP, ZZZZZZ_JOB)
);

-- keep values per computer (!NAME, set_keep_b/get_keep)
CREATE TABLE ZZZZZZ_KEEP_TABLE (
    ZZZZZZ_COMPUTER     VARCHAR(64) NOT NULL DEFAULT ' ',
    ZZZZZZ_NAME         VARCHAR(30) NOT NULL DEFAULT ' ',
    ZZZZZZ_KEEP         VARCHAR(80) NOT NULL DEFAULT ' ',
    Z_CANCEL            CHAR(1)     NOT NULL DEFAULT ' ',
    Z_INSERT_DATE17     CHAR(17)    NOT NULL DEFAULT ' ',
    Z_UPDATE_DATE17     CHAR(17)    NOT NULL DEFAULT ' ',
    Z_PERSON            VARCHAR(16) NOT NULL DEFAULT ' ',
    Z_COMPUTER          VARCHAR(64) NOT NULL DEFAULT ' ',
    PRIMARY KEY (ZZZZZZ_COMPUTER, ZZZZZZ_NAME)
);

-- sample table: the sample jobs write their rows here
CREATE TABLE ZZZZZZ_SAMPLE_TABLE (
    ZZZZZZ_JOB          CHAR(10)     NOT NULL DEFAULT ' ',
    ZZZZZZ_DATE17       CHAR(17)     NOT NULL DEFAULT ' ',
    ZZZZZZ_TEXT         VARCHAR(200) NOT NULL DEFAULT ' ',
    Z_CANCEL            CHAR(1)      NOT NULL DEFAULT ' ',
    Z_INSERT_DATE17     CHAR(17)     NOT NULL DEFAULT ' ',
    Z_UPDATE_DATE17     CHAR(17)     NOT NULL DEFAULT ' ',
    Z_PERSON            VARCHAR(16)  NOT NULL DEFAULT ' ',
    Z_COMPUTER          VARCHAR(64)  NOT NULL DEFAULT ' ',
    PRIMARY KEY (ZZZZZZ_JOB, ZZZZZZ_DATE17)
);

-- the TEST copy: the same system tables, empty
CREATE TABLE i_demo_t_m_zzzz.ZZZZZZ_I_TIME_TABLE         LIKE ZZZZZZ_I_TIME_TABLE;
CREATE TABLE i_demo_t_m_zzzz.ZZZZZZ_I_MENU_TABLE         LIKE ZZZZZZ_I_MENU_TABLE;
CREATE TABLE i_demo_t_m_zzzz.ZZZZZZ_ETC_TABLE            LIKE ZZZZZZ_ETC_TABLE;
CREATE TABLE i_demo_t_m_zzzz.ZZZZZZ_I_TIME_LOG_TABLE     LIKE ZZZZZZ_I_TIME_LOG_TABLE;
CREATE TABLE i_demo_t_m_zzzz.ZZZZZZ_I_SECURITY_TABLE     LIKE ZZZZZZ_I_SECURITY_TABLE;
CREATE TABLE i_demo_t_m_zzzz.ZZZZZZ_I_SECURITY_J_TABLE   LIKE ZZZZZZ_I_SECURITY_J_TABLE;
CREATE TABLE i_demo_t_m_zzzz.ZZZZZZ_I_SECURITY_G_TABLE   LIKE ZZZZZZ_I_SECURITY_G_TABLE;
CREATE TABLE i_demo_t_m_zzzz.ZZZZZZ_I_SECURITY_G_J_TABLE LIKE ZZZZZZ_I_SECURITY_G_J_TABLE;
CREATE TABLE i_demo_t_m_zzzz.ZZZZZZ_KEEP_TABLE           LIKE ZZZZZZ_KEEP_TABLE;

-- issue 6: screen
-- sample table of the screen jobs SMPL8004xx (INPUT program SMPL800401), and the units its UNIT field is checked against
CREATE TABLE i_demo_r_m_zzzz.ZZZZZZ_SCREEN_TABLE (
    CODE                CHAR(8)      NOT NULL DEFAULT ' ',
    NAME                VARCHAR(30)  NOT NULL DEFAULT ' ',
    UNIT                CHAR(2)      NOT NULL DEFAULT ' ',
    KIND                CHAR(1)      NOT NULL DEFAULT ' ',
    Z_CANCEL            CHAR(1)      NOT NULL DEFAULT ' ',
    Z_INSERT_DATE17     CHAR(17)     NOT NULL DEFAULT ' ',
    Z_UPDATE_DATE17     CHAR(17)     NOT NULL DEFAULT ' ',
    Z_PERSON            VARCHAR(16)  NOT NULL DEFAULT ' ',
    Z_COMPUTER          VARCHAR(64)  NOT NULL DEFAULT ' ',
    PRIMARY KEY (CODE)
);
CREATE TABLE i_demo_r_m_zzzz.ZZZZZZ_SCREEN_UNIT_TABLE (
    UNIT                CHAR(2)      NOT NULL DEFAULT ' ',
    UNIT_NAME           VARCHAR(20)  NOT NULL DEFAULT ' ',
    Z_CANCEL            CHAR(1)      NOT NULL DEFAULT ' ',
    Z_INSERT_DATE17     CHAR(17)     NOT NULL DEFAULT ' ',
    Z_UPDATE_DATE17     CHAR(17)     NOT NULL DEFAULT ' ',
    Z_PERSON            VARCHAR(16)  NOT NULL DEFAULT ' ',
    Z_COMPUTER          VARCHAR(64)  NOT NULL DEFAULT ' ',
    PRIMARY KEY (UNIT)
);
-- CONTROL=1_TABLE (SMPL800405): a unit that an item not cancelled uses cannot be cancelled
ALTER TABLE i_demo_r_m_zzzz.ZZZZZZ_SCREEN_TABLE ADD FOREIGN KEY (UNIT) REFERENCES i_demo_r_m_zzzz.ZZZZZZ_SCREEN_UNIT_TABLE (UNIT);
