package dtv.xst.cleandtomapper.cfg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import dtv.xst.cleandto._test.XunitResult;
import dtv.xst.cleandto._test.XunitResultItem;
import dtv.xst.cleandto.cfg.XadminUser;
import dtv.xst.cleandto.cfg.XadminUserNode;
import dtv.xst.cleandtomapper.RoundTrip;
import dtv.xst.cleandtomapper._test.MapperXunitResult;
import dtv.xst.dao._test.IXunitResult;
import dtv.xst.dao._test.IXunitResultItem;
import dtv.xst.dao.cfg.IXadminUser;
import dtv.xst.dao.cfg.IXadminUserNode;
import dtv.xst.dao.cfg.XadminUserNodeId;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The rules that every job rests on, in AbstractCleanDTOMapper and each mapper. */
class MapperRulesTest {

    private final MapperXadminUser mapper = MapperXadminUser.getInstance();

    @Test
    void aDtoWhoseIdHasAModelUpdatesThatModel() throws Exception {
        XadminUser dto = RoundTrip.fill(XadminUser.class);
        IXadminUser model = mapper.dtoToModel(dto);
        dto.setFirstName("changed");

        assertSame(model, mapper.dtoToModel(dto));
        assertEquals("changed", mapper.modelToDto(model).getFirstName());
    }

    @Test
    void childListsAreRebuiltFromTheDtoKeepingTheModelsOfKeptChildren() throws Exception {
        MapperXunitResult resultMapper = MapperXunitResult.getInstance();
        XunitResult dto = RoundTrip.fill(XunitResult.class);
        IXunitResult model = resultMapper.dtoToModel(dto);
        IXunitResultItem kept = model.getResultItems().get(1);
        XunitResultItem added = RoundTrip.fill(XunitResultItem.class);
        dto.setResultItems(List.of(added, dto.getResultItems().get(1)));

        resultMapper.dtoToModel(dto);

        assertEquals(2, model.getResultItems().size());
        assertEquals(added.getTestCaseName(), resultMapper.modelToDto(model).getResultItems().get(0).getTestCaseName());
        assertSame(kept, model.getResultItems().get(1));
    }

    @Test
    void aCallerSuppliedIdWins() throws Exception {
        XadminUserNodeId id = new XadminUserNodeId();
        id.setUserName("caller");
        id.setOrgScope("scope");

        IXadminUserNode model = MapperXadminUserNode.getInstance()
                .dtoToModel(RoundTrip.fill(XadminUserNode.class), null, id);

        assertSame(id, model.getObjectId());
    }

    @Test
    void theAuditPropertiesGoOntoTheModelAndBack() throws Exception {
        XadminUser dto = RoundTrip.fill(XadminUser.class);
        IXadminUser model = mapper.dtoToModel(dto);

        assertEquals(dto.getCreateDate(), model.getCreateDate());
        assertEquals(dto.getCreateUserId(), model.getCreateUserId());
        assertEquals(dto.getUpdateDate(), model.getUpdateDate());
        assertEquals(dto.getUpdateUserId(), model.getUpdateUserId());
    }

    @Test
    void nullMapsToNullBothWays() throws Exception {
        assertNull(mapper.dtoToModel(null));
        assertNull(mapper.modelToDto(null));
    }
}
