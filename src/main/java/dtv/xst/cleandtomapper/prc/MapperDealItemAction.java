/*
 * Converts a deal item action, together with its field tests and properties, between DTO and model
 * in both directions. Each child is handled by the shared instance of MapperDealFieldTest or
 * MapperDealItemActionProperty. Going to the model, the three-part key is built unless an id is
 * supplied, and a model is procured if missing. The base class runs next, and the twelve fields
 * are then written to the DAO. Each child list is then rebuilt from the DTO, reusing existing
 * child models whose id matches. Going to the DTO, the fields are copied back and fresh child DTO
 * lists are built.
 */
package dtv.xst.cleandtomapper.prc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.prc.DealFieldTest;
import dtv.xst.cleandto.prc.DealItemAction;
import dtv.xst.cleandto.prc.DealItemActionProperty;
import dtv.xst.dao.prc.DealFieldTestId;
import dtv.xst.dao.prc.DealItemActionId;
import dtv.xst.dao.prc.DealItemActionPropertyId;
import dtv.xst.dao.prc.IDealFieldTest;
import dtv.xst.dao.prc.IDealItemAction;
import dtv.xst.dao.prc.IDealItemActionProperty;
import dtv.xst.dao.prc.impl.DealItemActionDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * This is the mapper class to convert {@link dtv.xst.dao.prc.IDealItemAction} model to {@link dtv.xst.cleandto.prc.DealItemAction}.
 */
public class MapperDealItemAction extends AbstractCleanDTOMapper {

    /**
     * An instance of {@link AtomicReference <MapperDealItemAction>} that holds the single instance of {@link MapperDealItemAction}.
     */
    private static AtomicReference<MapperDealItemAction> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * This method returns a single {@link MapperDealItemAction} instance for the entire application.
     * @return
     */
    public static MapperDealItemAction getInstance() {
        // The stored instance is read first, so once it is set no new mapper is created.
        MapperDealItemAction mapper = ATOMICINSTANCE.get();
        if ( mapper == null ) {
            mapper = new MapperDealItemAction();
            // If another thread stored its mapper first, this new instance is discarded and the
            // stored one is returned, so all callers share one mapper.
            if ( !ATOMICINSTANCE.compareAndSet(null, mapper) ) {
                // some other thread got in before us, so use this instance
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Creates an {@link dtv.xst.dao.prc.DealItemActionId} from {@link dtv.xst.cleandto.prc.DealItemAction}.
     * @param argDto
     * @return the DealItemActionId built from the DealItemAction.
     */
    public DealItemActionId createModelId( DealItemAction argDto )
        throws Exception {
        // The key is organization, deal and ordinal; argDto must be non-null.
        final DealItemActionId id = new DealItemActionId();
        id.setOrganizationId( argDto.getOrganizationId() );
        id.setDealId( argDto.getDealId() );
        id.setOrdinal( argDto.getOrdinal() );
        return id;
    }



    public IDealItemAction dtoToModel( DealItemAction argDto ) throws Exception {
        // Null model and id mean a new id is built from the DTO and the model comes from
        // procureModel.
        return dtoToModel( argDto, null, null );
    }

    public IDealItemAction dtoToModel( DealItemAction argDto, IDealItemAction argModel, DealItemActionId argModelId ) throws Exception {
        return dtoToModelImpl( argDto, argModel, argModelId );
    }

    /**
     * Implements {@link DealItemAction} to {@link IDealItemAction}
     * @param argDto
     * @param argModel
     * @param argModelId
     * @return
     * @throws Exception
     */
    @SuppressWarnings("unlikely-arg-type")
    protected IDealItemAction dtoToModelImpl( DealItemAction argDto, IDealItemAction argModel, DealItemActionId argModelId ) throws Exception {
        // A null DTO returns null, so nothing is procured and no child list is touched.
        if ( argDto == null ) {
            return null;
        }

        // A supplied id is used as given, even though the DAO key fields below are set from the
        // DTO.
        DealItemActionId modelId = (argModelId != null
                                                 ? argModelId
                                                 : createModelId( argDto ));

        if ( argModel == null ) {
            argModel = procureModel( modelId, IDealItemAction.class );
        }

        // The base class runs before the field and child writes.
        super.dtoToModelImpl( argDto, argModel, modelId );

        // The model must be an IDataModelImpl backed by a DealItemActionDAO, or the casts throw
        // ClassCastException.
        DealItemActionDAO theDao = (DealItemActionDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId( argDto.getOrganizationId() );
        theDao.setDealId( argDto.getDealId() );
        theDao.setOrdinal( argDto.getOrdinal() );
        theDao.setOrgCode( argDto.getOrgCode() );
        theDao.setOrgValue( argDto.getOrgValue() );
        theDao.setConsumable( argDto.getConsumable() );
        theDao.setMinQty( argDto.getMinQty() );
        theDao.setMaxQty( argDto.getMaxQty() );
        theDao.setMinItemTotal( argDto.getMinItemTotal() );
        theDao.setActionType( argDto.getActionType() );
        theDao.setActionArg( argDto.getActionArg() );
        theDao.setActionArgQty( argDto.getActionArgQty() );

        // get map DealFieldTest and DtoToModel for DealItemAction
        Map<DealFieldTestId, IDealFieldTest> mapOfDealFieldTestModelsById = argModel.getFieldTests().stream().collect(Collectors.toMap(e -> (DealFieldTestId)e.getObjectId(), e->e));
        // The map of existing children is built before the list is cleared, so old models can
        // still be found by id. Collectors.toMap throws IllegalStateException if two existing
        // field tests share an object id.
        argModel.getFieldTests().clear();
        // The DTO list decides the result. For example, if the model holds A and B and the DTO
        // holds B and C, then B is reused and updated, C is procured new, and A is left out of the
        // list.
        for (DealFieldTest dtoDealFieldTest : argDto.getFieldTests()) {
           MapperDealFieldTest mapperDealFieldTest = MapperDealFieldTest.getInstance();
           DealFieldTestId relModelId = mapperDealFieldTest.createModelId(dtoDealFieldTest);
           // The lookup depends on DealFieldTestId equality; a miss passes null, so the child
           // mapper procures a new model. The id is passed in so the child does not build it
           // again.
           IDealFieldTest modelDealFieldTest = mapperDealFieldTest.dtoToModel(dtoDealFieldTest, mapOfDealFieldTestModelsById.get(relModelId), relModelId);
           argModel.addDealFieldTest(modelDealFieldTest);
        }


        // get map DealItemActionProperty and DtoToModel for DealItemAction
        Map<DealItemActionPropertyId, IDealItemActionProperty> mapOfDealItemActionPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (DealItemActionPropertyId)e.getObjectId(), e->e));
        // Properties follow the same rule as field tests: they are indexed by id first, then the
        // list is cleared and rebuilt in DTO order, and duplicate existing ids make toMap throw.
        argModel.getProperties().clear();
        for (DealItemActionProperty dtoDealItemActionProperty : argDto.getProperties()) {
           MapperDealItemActionProperty mapperDealItemActionProperty = MapperDealItemActionProperty.getInstance();
           DealItemActionPropertyId relModelId = mapperDealItemActionProperty.createModelId(dtoDealItemActionProperty);
           // A matched existing property model is updated in place; an unmatched one is created by
           // the child mapper.
           IDealItemActionProperty modelDealItemActionProperty = mapperDealItemActionProperty.dtoToModel(dtoDealItemActionProperty, mapOfDealItemActionPropertyModelsById.get(relModelId), relModelId);
           argModel.addDealItemActionProperty(modelDealItemActionProperty);
        }


        return argModel;
    }

    public DealItemAction modelToDto( IDealItemAction argModel ) throws Exception {
        return modelToDtoImpl( argModel, null );
    }

    /**
     * Implements {@link IDealItemAction} to {@link DealItemAction}
     * @param argModel
     * @param argDto
     * @return
     * @throws Exception
     */
    protected DealItemAction modelToDtoImpl( IDealItemAction argModel, DealItemAction argDto ) throws Exception {
        if ( argModel == null ) {
            return null;
        }

        if ( argDto == null ) {
            argDto = new DealItemAction();
        }

        super.modelToDtoImpl( argModel, argDto );


        // Scalar fields are read from the DAO, with the same cast requirements as in
        // dtoToModelImpl.
        DealItemActionDAO theDao = (DealItemActionDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId( theDao.getOrganizationId() );
        argDto.setDealId( theDao.getDealId() );
        argDto.setOrdinal( theDao.getOrdinal() );
        argDto.setOrgCode( theDao.getOrgCode() );
        argDto.setOrgValue( theDao.getOrgValue() );
        argDto.setConsumable( theDao.getConsumable() );
        argDto.setMinQty( theDao.getMinQty() );
        argDto.setMaxQty( theDao.getMaxQty() );
        argDto.setMinItemTotal( theDao.getMinItemTotal() );
        argDto.setActionType( theDao.getActionType() );
        argDto.setActionArg( theDao.getActionArg() );
        argDto.setActionArgQty( theDao.getActionArgQty() );

        // DealFieldTests
        List<DealFieldTest> listDealFieldTest = new ArrayList<DealFieldTest>();
        // Each child model becomes a newly created DTO, in the order the model's list returns
        // them.
        for (IDealFieldTest modelDealFieldTest : argModel.getFieldTests()) {
           listDealFieldTest.add(MapperDealFieldTest.getInstance().modelToDto(modelDealFieldTest));
        }
        // Any field test list already on a supplied argDto is replaced, not merged.
        argDto.setFieldTests(listDealFieldTest);

        // DealItemActionProperties
        List<DealItemActionProperty> listDealItemActionProperty = new ArrayList<DealItemActionProperty>();
        for (IDealItemActionProperty modelDealItemActionProperty : argModel.getProperties()) {
           listDealItemActionProperty.add(MapperDealItemActionProperty.getInstance().modelToDto(modelDealItemActionProperty));
        }
        // The property list on argDto is likewise replaced by the freshly built one.
        argDto.setProperties(listDealItemActionProperty);

        return argDto;
    }

}
