/*
 * Generic JDBC reads and writes for one table, with SQL built from the bean property names that
 * each subclass passes in. The constructor fixes the table, the row mapper and the shared key
 * clause. update, delete and updateState pass their row counts to answer, which turns a count of
 * zero into a failure reply, while save always replies success. Every insert starts data_state at
 * 0, and only updateState changes it afterwards. queryPage scopes each page to the tenantCode
 * parameter.
 */
package cn.com.qj.bff.service.pte;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/**
 * 分润表的读写, 列名由Domain属性名得出, 第一个属性为主键
 */
abstract class PteJdbcService<R> {

    /**
     * Injected after construction, so the constructor can only build SQL text and cannot run it.
     */
    @Autowired
    private NamedParameterJdbcTemplate jdbcTemplate;

    private final String table;

    private final BeanPropertyRowMapper<R> rowMapper;

    /**
     * fields[0] is the key, and the rest are the columns that update sets.
     */
    private final String[] fields;

    /**
     * Shared key clause: for pte_dprice it is " where dprice_id = :dpriceId".
     */
    private final String idWhere;

    PteJdbcService(String table, Class<R> reClass, String... fields) {
        this.table = table;
        // Maps snake-case result columns such as data_state back onto bean properties such as
        // dataState.
        this.rowMapper = BeanPropertyRowMapper.newInstance(reClass);
        this.fields = fields;
        this.idWhere = " where " + column(fields[0]) + " = :" + fields[0];
    }

    private static String column(String field) {
        // Puts an underscore before each capital letter, then lowercases the result, so
        // dpriceConfRate gives dprice_conf_rate.
        return field.replaceAll("([A-Z])", "_$1").toLowerCase();
    }

    private HtmlJsonReBean answer(int count) {
        // Any positive count succeeds, whereas 0 means no row matched the key, or in updateState
        // the old state.
        return count > 0 ? new HtmlJsonReBean() : new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, table + " row not found");
    }

    HtmlJsonReBean save(Object domain) {
        StringJoiner columns = new StringJoiner(", ");
        // The prefix ":" and the delimiter ", :" give ":dpriceId, :tenantCode, ...", with one
        // named parameter per field in the same order as the columns.
        StringJoiner values = new StringJoiner(", :", ":", "");
        for (String field : fields) {
            columns.add(column(field));
            values.add(field);
        }
        // Values come from the domain's getters, so unset properties insert null, and a duplicate
        // key surfaces as an exception from the template rather than as a failure reply.
        jdbcTemplate.update("insert into " + table + " (" + columns + ", data_state) values (" + values + ", 0)",
                new BeanPropertySqlParameterSource(domain));
        return new HtmlJsonReBean();
    }

    R get(Integer id) {
        List<R> list = jdbcTemplate.query("select * from " + table + idWhere, new MapSqlParameterSource(fields[0], id), rowMapper);
        // Returns null when no row has that key.
        return list.isEmpty() ? null : list.get(0);
    }

    HtmlJsonReBean update(Object domain) {
        StringJoiner set = new StringJoiner(", ");
        // Starts at 1 so that the key is never overwritten; data_state is not listed, so an update
        // keeps the current state.
        for (int i = 1; i < fields.length; i++) {
            set.add(column(fields[i]) + " = :" + fields[i]);
        }
        return answer(jdbcTemplate.update("update " + table + " set " + set + idWhere, new BeanPropertySqlParameterSource(domain)));
    }

    HtmlJsonReBean delete(Integer id) {
        return answer(jdbcTemplate.update("delete from " + table + idWhere, new MapSqlParameterSource(fields[0], id)));
    }

    HtmlJsonReBean updateState(Integer id, Integer dataState, Integer oldDataState) {
        MapSqlParameterSource param = new MapSqlParameterSource(fields[0], id).addValue("dataState", dataState)
                .addValue("oldDataState", oldDataState);
        // The extra data_state test makes a repeated identical call fail, because the row no
        // longer holds the old state.
        return answer(jdbcTemplate.update("update " + table + " set data_state = :dataState" + idWhere
                + " and data_state = :oldDataState", param));
    }

    /**
     * 按租户查询一页, equal中的条件须相等, text中的条件在fuzzy时用like
     */
    SupQueryResult<R> queryPage(Map<String, Object> param, String[] equal, String... text) {
        // Starts from every request parameter so that the equal fields bind under their own names,
        // while text fields are re-added below with a pattern when fuzzy.
        MapSqlParameterSource source = new MapSqlParameterSource(param);
        // Always applied: a null tenantCode binds null, and "= null" matches no row, so the total
        // is 0.
        StringBuilder where = new StringBuilder(" where tenant_code = :tenantCode");
        // Only a real Boolean TRUE turns on like matching; the string "true" does not.
        boolean fuzzy = Boolean.TRUE.equals(param.get("fuzzy"));
        for (String field : equal) {
            // Blank or missing values add no condition.
            if (!StringUtils.isBlank(param.get(field))) {
                where.append(" and ").append(column(field)).append(" = :").append(field);
            }
        }
        for (String field : text) {
            if (!StringUtils.isBlank(param.get(field))) {
                where.append(" and ").append(column(field)).append(fuzzy ? " like :" : " = :").append(field);
                // With fuzzy on, userName il binds %il% and matches Bill.
                source.addValue(field, fuzzy ? "%" + param.get(field) + "%" : param.get(field));
            }
        }
        // Defaults are 10 rows and page 1, and a non-numeric value throws NumberFormatException.
        int rows = StringUtils.isBlank(param.get("rows")) ? 10 : Integer.parseInt(param.get("rows").toString());
        int page = StringUtils.isBlank(param.get("page")) ? 1 : Integer.parseInt(param.get("page").toString());
        // With page 3 and 10 rows, start is (3 - 1) * 10 = 20.
        source.addValue("rows", rows).addValue("start", (page - 1) * rows);
        SupQueryResult<R> result = new SupQueryResult<>();
        // Uses the same where clause without limit, so total counts the matching rows across all
        // pages.
        result.setTotal(jdbcTemplate.queryForObject("select count(*) from " + table + where, source, Long.class));
        // Only a Boolean TRUE sorts by the key in descending order; otherwise, row order is left
        // to the database.
        String order = Boolean.TRUE.equals(param.get("order")) ? " order by " + column(fields[0]) + " desc" : "";
        // Uses limit and offset, which MySQL and H2's MySQL mode accept.
        result.setList(jdbcTemplate.query("select * from " + table + where + order + " limit :rows offset :start", source, rowMapper));
        return result;
    }

}
