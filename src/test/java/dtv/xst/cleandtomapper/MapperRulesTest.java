/*
 * JUnit checks of the rules the mappers share. Fixed cases on the cfg and _test mappers cover
 * updating a model that already exists for the DTO's key, rebuilding child lists, a
 * caller-supplied id, the audit properties and null input. Parameterized cases take each package
 * from RoundTripTest.packages and run a reflective check on every mapper of it through
 * RoundTrip.assertEachMapper. Those checks compare the model id's getters with the DTO's, keep a
 * relation when the DTO's is null, and check that a mapper extending another fills the parent's
 * part and that a parent mapper hands each DTO subclass to that subclass's own mapper. Every DTO
 * comes from RoundTrip.fill, so properties hold distinct values and a wrong copy cannot match by
 * chance.
 */
package dtv.xst.cleandtomapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.oracle.xstore.cleandto.AbstractCleanDTO;
import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.IDataModel;
import dtv.xst.cleandto._test.XunitResult;
import dtv.xst.cleandto._test.XunitResultItem;
import dtv.xst.cleandto.cfg.XadminUser;
import dtv.xst.cleandto.cfg.XadminUserNode;
import dtv.xst.cleandtomapper.RoundTrip.Mapper;
import dtv.xst.cleandtomapper._test.MapperXunitResult;
import dtv.xst.cleandtomapper.cfg.MapperXadminUser;
import dtv.xst.cleandtomapper.cfg.MapperXadminUserNode;
import dtv.xst.dao._test.IXunitResult;
import dtv.xst.dao._test.IXunitResultItem;
import dtv.xst.dao.cfg.IXadminUser;
import dtv.xst.dao.cfg.IXadminUserNode;
import dtv.xst.dao.cfg.XadminUserNodeId;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * The rules that every job rests on, in AbstractCleanDTOMapper and each mapper: those of the template once,
 * through the cfg and _test mappers; those of each mapper's own key, relations and subclasses for every package.
 */
class MapperRulesTest {

    /**
     * getInstance hands back one shared mapper, so every test here uses the same instance.
     */
    private final MapperXadminUser mapper = MapperXadminUser.getInstance();

    @Test
    void aDtoWhoseIdHasAModelUpdatesThatModel() throws Exception {
        XadminUser dto = RoundTrip.fill(XadminUser.class);
        IXadminUser model = mapper.dtoToModel(dto);
        // Only the first name changes, not a key property, so the id built from the DTO on the
        // next call is the same and the lookup is expected to find the first model rather than
        // create a new one.
        dto.setFirstName("changed");

        assertSame(model, mapper.dtoToModel(dto));
        assertEquals("changed", mapper.modelToDto(model).getFirstName());
    }

    @Test
    void childListsAreRebuiltFromTheDtoKeepingTheModelsOfKeptChildren() throws Exception {
        MapperXunitResult resultMapper = MapperXunitResult.getInstance();
        XunitResult dto = RoundTrip.fill(XunitResult.class);
        IXunitResult model = resultMapper.dtoToModel(dto);
        // The model of the second child is held so that its identity can be checked after the list
        // is rebuilt.
        IXunitResultItem kept = model.getResultItems().get(1);
        XunitResultItem added = RoundTrip.fill(XunitResultItem.class);
        // Drops the first child, puts a new child at index 0 and keeps the old second child at
        // index 1.
        dto.setResultItems(List.of(added, dto.getResultItems().get(1)));

        resultMapper.dtoToModel(dto);

        assertEquals(2, model.getResultItems().size());
        assertEquals(added.getTestCaseName(), resultMapper.modelToDto(model).getResultItems().get(0).getTestCaseName());
        // The kept child must be the very same model object, not a new model with equal values.
        assertSame(kept, model.getResultItems().get(1));
    }

    @Test
    void aCallerSuppliedIdWins() throws Exception {
        XadminUserNodeId id = new XadminUserNodeId();
        // These values differ from the "v<n>" strings that fill puts in the DTO, so assertSame can
        // only pass if the mapper uses this id object instead of building one from the DTO.
        id.setUserName("caller");
        id.setOrgScope("scope");

        IXadminUserNode model = MapperXadminUserNode.getInstance()
                .dtoToModel(RoundTrip.fill(XadminUserNode.class), null, id);

        assertSame(id, model.getObjectId());
    }

    @Test
    void theAuditPropertiesGoOntoTheModel() throws Exception {
        XadminUser dto = RoundTrip.fill(XadminUser.class);
        IXadminUser model = mapper.dtoToModel(dto);

        // fill also calls the inherited audit setters of AbstractCleanDTO, so each of these four
        // properties holds its own value that the mapper must carry over.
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

    @ParameterizedTest
    @MethodSource("dtv.xst.cleandtomapper.RoundTripTest#packages")
    void theModelsIdHoldsTheDtosKeyProperties(String argPackage) throws Exception {
        RoundTrip.assertEachMapper(argPackage, m -> {
            Object dto = RoundTrip.fill(m.dtoClass);
            Object id = ((IDataModel) m.dtoToModel(dto)).getObjectId();
            // Every getter declared on the id class must exist under the same name on the DTO; if
            // getMethod finds none it throws NoSuchMethodException and the check fails for that
            // mapper.
            for (Method key : id.getClass().getDeclaredMethods()) {
                if (key.getName().startsWith("get")) {
                    assertEquals(m.dtoClass.getMethod(key.getName()).invoke(dto), key.invoke(id), key.getName());
                }
            }
        });
    }

    /** Each relation on its own, so that a null check on another relation's variable shows. */
    @ParameterizedTest
    @MethodSource("dtv.xst.cleandtomapper.RoundTripTest#packages")
    void aNullRelatedDtoLeavesTheModelsRelation(String argPackage) throws Exception {
        RoundTrip.assertEachMapper(argPackage, m -> {
            for (Method relation : m.dtoClass.getDeclaredMethods()) {
                // A relation is a getter that returns a clean DTO type; at depth 0 fill sets it to
                // a filled DTO, so it is never null here.
                if (relation.getName().startsWith("get") && AbstractCleanDTO.class.isAssignableFrom(relation.getReturnType())) {
                    Object dto = RoundTrip.fill(m.dtoClass);
                    Object model = m.dtoToModel(dto);
                    Method ofModel = m.modelClass.getMethod(relation.getName());
                    Object related = ofModel.invoke(model);
                    // The first mapping must set the relation, or the later assertSame would
                    // compare null with null and prove nothing.
                    assertNotNull(related, relation.getName());
                    // For "getStore" this calls "setStore"; the cast to Object passes null as the
                    // single argument instead of as a null varargs array.
                    m.dtoClass.getMethod("set" + relation.getName().substring(3), relation.getReturnType())
                            .invoke(dto, (Object) null);

                    // The model is passed in and the id is left null, so the id is built from the
                    // DTO, whose key properties did not change.
                    m.dtoToModel(dto, model, null);

                    assertSame(related, ofModel.invoke(model), relation.getName());
                }
            }
        });
    }

    /** A DTO of other values and another key, mapped onto the model given: the parent's part lands on it too. */
    @ParameterizedTest
    @MethodSource("dtv.xst.cleandtomapper.RoundTripTest#packages")
    void aMapperThatExtendsAnotherFillsItsParentsPropertiesAndLists(String argPackage) throws Exception {
        RoundTrip.assertEachMapper(argPackage, m -> {
            // Only mappers whose direct superclass is another mapper are checked here.
            if (m.type.getSuperclass() != AbstractCleanDTOMapper.class) {
                Object model = m.dtoToModel(RoundTrip.fill(m.dtoClass));
                // A second fill takes new counter values, so every property, including the key,
                // differs from the first DTO.
                Object other = RoundTrip.fill(m.dtoClass);

                m.dtoToModel(other, model, null);

                // Mapping back must give exactly the second DTO's values, including the properties
                // and lists that the parent mapper fills.
                RoundTrip.assertSameProperties(other, m.modelToDto(model), m.toString());
            }
        });
    }

    /** Both ways, with the caller's model and id; a subclass of a subclass goes through its parent's mapper in turn. */
    @ParameterizedTest
    @MethodSource("dtv.xst.cleandtomapper.RoundTripTest#packages")
    void aParentMapperHandsASubclassOnToItsOwnMapper(String argPackage) throws Exception {
        RoundTrip.assertEachMapper(argPackage, parent -> {
            // Every mapper of every package is searched, because a subclass's mapper can sit in
            // another package than its parent's.
            for (Mapper own : RoundTrip.mappers()) {
                // Only strict subclasses of the parent's DTO are tested; the parent itself is
                // skipped.
                if (own.dtoClass != parent.dtoClass && parent.dtoClass.isAssignableFrom(own.dtoClass)) {
                    Object dto = RoundTrip.fill(own.dtoClass);
                    Object model = parent.dtoToModel(dto);
                    assertInstanceOf(own.modelClass, model, own + " given a DTO by " + parent);
                    RoundTrip.assertSameProperties(dto, own.modelToDto(model), own + " given a DTO by " + parent);

                    Object other = RoundTrip.fill(own.dtoClass);
                    // The reverse direction: the subclass's own mapper builds the model, and the
                    // parent's modelToDto must return the full subclass DTO, because
                    // assertSameProperties reports a different class as a difference.
                    RoundTrip.assertSameProperties(other, parent.modelToDto(own.dtoToModel(other)),
                            own + " given a model by " + parent);

                    IDataModel given = (IDataModel) own.dtoToModel(RoundTrip.fill(own.dtoClass));
                    // The filled DTO has other key values than the given model, so getting the
                    // same object back shows that the caller's model is used as is.
                    assertSame(given, parent.dtoToModel(RoundTrip.fill(own.dtoClass), given, null),
                            own + " given the caller's model by " + parent);
                    // With no model passed, the given id must lead to the model stored under it
                    // and not to one built from the DTO's own key.
                    assertSame(given, parent.dtoToModel(RoundTrip.fill(own.dtoClass), null, given.getObjectId()),
                            own + " given the caller's id by " + parent);
                }
            }
        });
    }
}
