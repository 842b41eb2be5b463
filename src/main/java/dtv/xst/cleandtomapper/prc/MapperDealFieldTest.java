/*
 * Converts between the clean DTO DealFieldTest and the model IDealFieldTest, copying eleven scalar
 * fields through the model's DealFieldTestDAO and one child collection of properties. Callers take
 * the shared mapper from getInstance; the public methods forward to the protected Impl methods,
 * which call the superclass step before copying. The key has five fields: organization id, deal
 * id, ordinal, item condition group and item condition seq. In the DTO-to-model direction,
 * existing property models are indexed by id before the collection is cleared. Each DTO property
 * is then matched to a reused or newly procured model by MapperDealFieldTestProperty.
 */
package dtv.xst.cleandtomapper.prc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.prc.DealFieldTest;
import dtv.xst.cleandto.prc.DealFieldTestProperty;
import dtv.xst.dao.prc.DealFieldTestId;
import dtv.xst.dao.prc.DealFieldTestPropertyId;
import dtv.xst.dao.prc.IDealFieldTest;
import dtv.xst.dao.prc.IDealFieldTestProperty;
import dtv.xst.dao.prc.impl.DealFieldTestDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperDealFieldTest extends AbstractCleanDTOMapper {

    /**
     * Shared mapper, created lazily by getInstance and never cleared by the code shown.
     */
    private static AtomicReference<MapperDealFieldTest> ATOMICINSTANCE = new AtomicReference<MapperDealFieldTest>();

    public MapperDealFieldTest() {
        super();
    }

    /**
     * getInstance
     * @return MapperDealFieldTest
     */
    public static MapperDealFieldTest getInstance() {
        MapperDealFieldTest mapper = (MapperDealFieldTest)ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDealFieldTest();
            // When two threads race, only one compareAndSet succeeds. The other returns the stored
            // mapper instead of its own, so a single instance is used.
            if (!ATOMICINSTANCE.compareAndSet(null, (MapperDealFieldTest)mapper)) {
                mapper = (MapperDealFieldTest)ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * createModelId
     * @param argDto DealFieldTest
     * @throws Exception
     * @return DealFieldTestId
     */
    public DealFieldTestId createModelId(DealFieldTest argDto) throws Exception {
        // Builds the key from five DTO fields. Field, match rule and the two values are excluded,
        // so changing them does not change which model is procured.
        DealFieldTestId id = new DealFieldTestId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setDealId(argDto.getDealId());
        id.setOrdinal(argDto.getOrdinal());
        id.setItemConditionGroup(argDto.getItemConditionGroup());
        id.setItemConditionSeq(argDto.getItemConditionSeq());

        return id;
    }

    /**
     * dtoToModel
     * @param argDto DealFieldTest
     * @throws Exception
     * @return IDealFieldTest
     */
    public IDealFieldTest dtoToModel(DealFieldTest argDto) throws Exception   {
        return dtoToModel(argDto, null, null);
    }

    /**
     * dtoToModel
     * @param argDto DealFieldTest
     * @param argModel IDealFieldTest
     * @param argModelId DealFieldTestId
     * @throws Exception
     * @return IDealFieldTest
     */
    public IDealFieldTest dtoToModel(DealFieldTest argDto, IDealFieldTest argModel, DealFieldTestId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * dtoToModelImpl
     * @param argDto DealFieldTest
     * @param argModel IDealFieldTest
     * @param argModelId DealFieldTestId
     * @throws Exception
     * @return IDealFieldTest
     */
    protected IDealFieldTest dtoToModelImpl(DealFieldTest argDto, IDealFieldTest argModel, DealFieldTestId argModelId) throws Exception {
        if (argDto == null) return null;
        // A supplied id is used unchanged. Otherwise the key comes from the DTO, which is non-null
        // past the check above.
        DealFieldTestId modelId = (argModelId != null) ? (DealFieldTestId)argModelId : createModelId(argDto);
        // Procured only when the caller passes no model. Under that key the result is cast to
        // IDealFieldTest.
        if (argModel == null) { argModel = (IDealFieldTest)procureModel(modelId, IDealFieldTest.class); }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Throws ClassCastException unless the model implements IDataModelImpl and its DAO is a
        // DealFieldTestDAO.
        DealFieldTestDAO theDao  = 
            (DealFieldTestDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId (argDto.getOrganizationId());
        theDao.setDealId (argDto.getDealId());
        theDao.setOrdinal (argDto.getOrdinal());
        theDao.setItemConditionGroup (argDto.getItemConditionGroup());
        theDao.setItemConditionSeq (argDto.getItemConditionSeq());
        theDao.setOrgCode (argDto.getOrgCode());
        theDao.setOrgValue (argDto.getOrgValue());
        theDao.setField (argDto.getField());
        theDao.setMatchRule (argDto.getMatchRule());
        theDao.setValue1 (argDto.getValue1());
        theDao.setValue2 (argDto.getValue2());
        // Indexing must happen before the clear, or the existing property models could not be
        // reused. Example: the model has properties with ids P1 and P2 and the DTO lists P2 and
        // P3. P2 is updated in place, P3 is procured by the child mapper, and P1 is not added
        // back. Duplicate existing ids make Collectors.toMap throw IllegalStateException.
        Map<DealFieldTestPropertyId, IDealFieldTestProperty> mapOfDealFieldTestPropertyModelsById = argModel.getProperties().stream().collect(
            Collectors.toMap(e -> (DealFieldTestPropertyId)e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        for (DealFieldTestProperty dtoDealFieldTestProperty : argDto.getProperties()) {
            MapperDealFieldTestProperty mapperDealFieldTestProperty = MapperDealFieldTestProperty.getInstance();
            DealFieldTestPropertyId relModelId = (mapperDealFieldTestProperty).createModelId(dtoDealFieldTestProperty);

            // A missing map entry yields null, which tells the child mapper to procure a model
            // under relModelId.
            IDealFieldTestProperty modelDealFieldTestProperty  = (mapperDealFieldTestProperty).dtoToModel(dtoDealFieldTestProperty, mapOfDealFieldTestPropertyModelsById.get(relModelId), relModelId);
            argModel.addDealFieldTestProperty(modelDealFieldTestProperty);
        }
        return argModel;
    }

    /**
     * modelToDto
     * @param argModel IDealFieldTest
     * @throws Exception
     * @return DealFieldTest
     */
    public DealFieldTest modelToDto(IDealFieldTest argModel) throws Exception   {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * modelToDtoImpl
     * @param argModel IDealFieldTest
     * @param argDto DealFieldTest
     * @throws Exception
     * @return DealFieldTest
     */
    protected DealFieldTest modelToDtoImpl(IDealFieldTest argModel, DealFieldTest argDto) throws Exception {
        if (argModel == null) return null;
        // Fills the caller's DTO when given, otherwise a new one. The property list below is
        // always a new list that replaces the old one.
        if (argDto == null) { argDto = new DealFieldTest(); }
        super.modelToDtoImpl(argModel, argDto);
        DealFieldTestDAO theDao  = 
            (DealFieldTestDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId (theDao.getOrganizationId());
        argDto.setDealId (theDao.getDealId());
        argDto.setOrdinal (theDao.getOrdinal());
        argDto.setItemConditionGroup (theDao.getItemConditionGroup());
        argDto.setItemConditionSeq (theDao.getItemConditionSeq());
        argDto.setOrgCode (theDao.getOrgCode());
        argDto.setOrgValue (theDao.getOrgValue());
        argDto.setField (theDao.getField());
        argDto.setMatchRule (theDao.getMatchRule());
        argDto.setValue1 (theDao.getValue1());
        argDto.setValue2 (theDao.getValue2());
        List<DealFieldTestProperty> listDealFieldTestProperty = new ArrayList<>();
        // Properties are converted in the order the model returns them, each into a new DTO, via
        // the shared child mapper.
        for (IDealFieldTestProperty modelDealFieldTestProperty : argModel.getProperties()) {
            listDealFieldTestProperty.add(MapperDealFieldTestProperty.getInstance().modelToDto(modelDealFieldTestProperty));
        }
        argDto.setProperties(listDealFieldTestProperty);
        return argDto;
    }
}
