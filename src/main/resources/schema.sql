create table if not exists pte_dprice (
    dprice_id int auto_increment primary key,
    tenant_code varchar(255),
    user_code varchar(255),
    user_name varchar(255),
    dprice_sydate timestamp,
    dprice_eydate timestamp,
    data_state int
);

create table if not exists pte_dprice_conf (
    dprice_conf_id int auto_increment primary key,
    dprice_id int,
    goods_code varchar(255),
    dprice_conf_rate decimal(12, 4),
    tenant_code varchar(255),
    data_state int
);
