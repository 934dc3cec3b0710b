package net.duohuo.core.db;

import static org.junit.Assert.assertEquals;

import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.AppTest;
import org.junit.Test;

public class DhDBTest extends AppTest {

    public static class Row {
        long id;
        String userid;
        int count;
    }

    private static Row row(String userid, int count) {
        Row r = new Row();
        r.userid = userid;
        r.count = count;
        return r;
    }

    @Test
    public void queryListRunsTheWhereClauseAndSaveReplacesById() {
        DhDB db = Ioc.get(DhDB.class);
        assertEquals(0, db.queryList(Row.class, "userid='5'").size());
        db.save(row("5", 1));
        db.save(row("6", 2));
        Row again = row("5", 3);
        db.save(again);
        again.count = 4;
        db.save(again);
        List<Row> rows = db.queryList(Row.class, "userid='5' AND count > 1");
        assertEquals(1, rows.size());
        assertEquals(4, rows.get(0).count);
        assertEquals(again.id, rows.get(0).id);
        assertEquals(3, db.queryList(Row.class, null).size());
    }
}
