package dtv.xst.cleandtomapper.prc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.prc.DealLoc;
import dtv.xst.cleandto.prc.DealLocProperty;
import dtv.xst.dao.prc.DealLocId;
import dtv.xst.dao.prc.DealLocPropertyId;
import dtv.xst.dao.prc.IDealLoc;
import dtv.xst.dao.prc.IDealLocProperty;
import dtv.xst.dao.prc.impl.DealLocDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * This is the mapper class to convert {@link dtv.xst.dao.prc.IDealLoc} model to {@link dtv.xst.cleandto.prc.DealLoc}.
 */
public class MapperDealLoc extends AbstractCleanDTOMapper {

    /**
     * An instance of {@link AtomicReference <MapperDealLoc>} that holds the single instance of {@link MapperDealLoc}.
     */
    private static AtomicReference<MapperDealLoc> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * This method returns a single {@link MapperDealLoc} instance for the entire application.
     * @return
     */
    public static MapperDealLoc getInstance() {
        MapperDealLoc mapper = ATOMICINSTANCE.get();
        if ( mapper == null ) {
            mapper = new MapperDealLoc();
            if ( !ATOMICINSTANCE.compareAndSet(null, mapper) ) {
                // some other thread got in before us, so use this instance
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Creates an {@link dtv.xst.dao.prc.DealLocId} from {@link dtv.xst.cleandto.prc.DealLoc}.
     * @param argDto
     * @return the DealLocId built from the DealLoc.
     */
    public DealLocId createModelId( DealLoc argDto )
        throws Exception {
        // The key is organization, deal and retail location.
        final DealLocId id = new DealLocId();
        id.setOrganizationId( argDto.getOrganizationId() );
        id.setDealId( argDto.getDealId() );
        id.setRetailLocationId( argDto.getRetailLocationId() );
        return id;
    }



    public IDealLoc dtoToModel( DealLoc argDto ) throws Exception {
        return dtoToModel( argDto, null, null );
    }

    public IDealLoc dtoToModel( DealLoc argDto, IDealLoc argModel, DealLocId argModelId ) throws Exception {
        return dtoToModelImpl( argDto, argModel, argModelId );
    }

    /**
     * Implements {@link DealLoc} to {@link IDealLoc}
     * @param argDto
     * @param argModel
     * @param argModelId
     * @return
     * @throws Exception
     */
    @SuppressWarnings("unlikely-arg-type")
    protected IDealLoc dtoToModelImpl( DealLoc argDto, IDealLoc argModel, DealLocId argModelId ) throws Exception {
        if ( argDto == null ) {
            return null;
        }

        DealLocId modelId = (argModelId != null
                                                 ? argModelId
                                                 : createModelId( argDto ));

        if ( argModel == null ) {
            argModel = procureModel( modelId, IDealLoc.class );
        }

        // Base mapping runs before the DAO fields and properties are set.
        super.dtoToModelImpl( argDto, argModel, modelId );

        // The model must be an IDataModelImpl backed by a DealLocDAO, or the cast throws.
        DealLocDAO theDao = (DealLocDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId( argDto.getOrganizationId() );
        theDao.setDealId( argDto.getDealId() );
        theDao.setRetailLocationId( argDto.getRetailLocationId() );

        // get map DealLocProperty and DtoToModel for DealLoc
        Map<DealLocPropertyId, IDealLocProperty> mapOfDealLocPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (DealLocPropertyId)e.getObjectId(), e->e));
        // Cleared after indexing, so properties missing from the DTO are removed and the order
        // follows the DTO.
        argModel.getProperties().clear();
        for (DealLocProperty dtoDealLocProperty : argDto.getProperties()) {
           MapperDealLocProperty mapperDealLocProperty = MapperDealLocProperty.getInstance();
           DealLocPropertyId relModelId = mapperDealLocProperty.createModelId(dtoDealLocProperty);
           // A key not found among the old properties yields null, which makes the child mapper
           // procure a new model.
           IDealLocProperty modelDealLocProperty = mapperDealLocProperty.dtoToModel(dtoDealLocProperty, mapOfDealLocPropertyModelsById.get(relModelId), relModelId);
           argModel.addDealLocProperty(modelDealLocProperty);
        }


        return argModel;
    }

    public DealLoc modelToDto( IDealLoc argModel ) throws Exception {
        return modelToDtoImpl( argModel, null );
    }

    /**
     * Implements {@link IDealLoc} to {@link DealLoc}
     * @param argModel
     * @param argDto
     * @return
     * @throws Exception
     */
    protected DealLoc modelToDtoImpl( IDealLoc argModel, DealLoc argDto ) throws Exception {
        if ( argModel == null ) {
            return null;
        }

        if ( argDto == null ) {
            argDto = new DealLoc();
        }

        super.modelToDtoImpl( argModel, argDto );


        DealLocDAO theDao = (DealLocDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId( theDao.getOrganizationId() );
        argDto.setDealId( theDao.getDealId() );
        argDto.setRetailLocationId( theDao.getRetailLocationId() );

        // DealLocProperties
        List<DealLocProperty> listDealLocProperty = new ArrayList<DealLocProperty>();
        for (IDealLocProperty modelDealLocProperty : argModel.getProperties()) {
           listDealLocProperty.add(MapperDealLocProperty.getInstance().modelToDto(modelDealLocProperty));
        }
        argDto.setProperties(listDealLocProperty);

        return argDto;
    }

}
