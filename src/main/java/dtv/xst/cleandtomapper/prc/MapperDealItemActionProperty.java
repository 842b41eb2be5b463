package dtv.xst.cleandtomapper.prc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.prc.DealItemActionProperty;
import dtv.xst.dao.prc.DealItemActionPropertyId;
import dtv.xst.dao.prc.IDealItemActionProperty;
import dtv.xst.dao.prc.impl.DealItemActionPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * This is the mapper class to convert {@link dtv.xst.dao.prc.IDealItemActionProperty} model to {@link dtv.xst.cleandto.prc.DealItemActionProperty}.
 */
public class MapperDealItemActionProperty extends AbstractCleanDTOMapper {

    /**
     * An instance of {@link AtomicReference <MapperDealItemActionProperty>} that holds the single instance of {@link MapperDealItemActionProperty}.
     */
    private static AtomicReference<MapperDealItemActionProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * This method returns a single {@link MapperDealItemActionProperty} instance for the entire application.
     * @return
     */
    public static MapperDealItemActionProperty getInstance() {
        MapperDealItemActionProperty mapper = ATOMICINSTANCE.get();
        if ( mapper == null ) {
            mapper = new MapperDealItemActionProperty();
            if ( !ATOMICINSTANCE.compareAndSet(null, mapper) ) {
                // some other thread got in before us, so use this instance
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Creates an {@link dtv.xst.dao.prc.DealItemActionPropertyId} from {@link dtv.xst.cleandto.prc.DealItemActionProperty}.
     * @param argDto
     * @return the DealItemActionPropertyId built from the DealItemActionProperty.
     */
    public DealItemActionPropertyId createModelId( DealItemActionProperty argDto )
        throws Exception {
        // The key is organization, deal, ordinal and property code; type and the value fields are
        // not part of the identity.
        final DealItemActionPropertyId id = new DealItemActionPropertyId();
        id.setOrganizationId( argDto.getOrganizationId() );
        id.setDealId( argDto.getDealId() );
        id.setOrdinal( argDto.getOrdinal() );
        id.setPropertyCode( argDto.getPropertyCode() );
        return id;
    }



    public IDealItemActionProperty dtoToModel( DealItemActionProperty argDto ) throws Exception {
        return dtoToModel( argDto, null, null );
    }

    public IDealItemActionProperty dtoToModel( DealItemActionProperty argDto, IDealItemActionProperty argModel, DealItemActionPropertyId argModelId ) throws Exception {
        return dtoToModelImpl( argDto, argModel, argModelId );
    }

    /**
     * Implements {@link DealItemActionProperty} to {@link IDealItemActionProperty}
     * @param argDto
     * @param argModel
     * @param argModelId
     * @return
     * @throws Exception
     */
    protected IDealItemActionProperty dtoToModelImpl( DealItemActionProperty argDto, IDealItemActionProperty argModel, DealItemActionPropertyId argModelId ) throws Exception {
        if ( argDto == null ) {
            return null;
        }

        // A supplied id takes priority, so a parent that already computed the key for its lookup
        // does not build it twice.
        DealItemActionPropertyId modelId = (argModelId != null
                                                 ? argModelId
                                                 : createModelId( argDto ));

        if ( argModel == null ) {
            // A new model is procured only when none was passed; a passed model is overwritten
            // field by field.
            argModel = procureModel( modelId, IDealItemActionProperty.class );
        }

        // Base mapping runs first, so the field copy below has the last word on shared fields.
        super.dtoToModelImpl( argDto, argModel, modelId );

        // The model must be an IDataModelImpl backed by a DealItemActionPropertyDAO, or the cast
        // throws.
        DealItemActionPropertyDAO theDao = (DealItemActionPropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId( argDto.getOrganizationId() );
        theDao.setDealId( argDto.getDealId() );
        theDao.setOrdinal( argDto.getOrdinal() );
        theDao.setPropertyCode( argDto.getPropertyCode() );
        // Type and all three value fields are copied regardless of which is in use, so unused ones
        // keep whatever the DTO holds, including null.
        theDao.setType( argDto.getType() );
        theDao.setStringValue( argDto.getStringValue() );
        theDao.setDateValue( argDto.getDateValue() );
        theDao.setDecimalValue( argDto.getDecimalValue() );


        return argModel;
    }

    public DealItemActionProperty modelToDto( IDealItemActionProperty argModel ) throws Exception {
        return modelToDtoImpl( argModel, null );
    }

    /**
     * Implements {@link IDealItemActionProperty} to {@link DealItemActionProperty}
     * @param argModel
     * @param argDto
     * @return
     * @throws Exception
     */
    protected DealItemActionProperty modelToDtoImpl( IDealItemActionProperty argModel, DealItemActionProperty argDto ) throws Exception {
        // A null model gives a null DTO, matching the null-in, null-out rule of the other
        // direction.
        if ( argModel == null ) {
            return null;
        }

        if ( argDto == null ) {
            argDto = new DealItemActionProperty();
        }

        // Base-class fields are copied first, so the DAO values below take precedence on any
        // overlap.
        super.modelToDtoImpl( argModel, argDto );


        DealItemActionPropertyDAO theDao = (DealItemActionPropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId( theDao.getOrganizationId() );
        argDto.setDealId( theDao.getDealId() );
        argDto.setOrdinal( theDao.getOrdinal() );
        argDto.setPropertyCode( theDao.getPropertyCode() );
        argDto.setType( theDao.getType() );
        argDto.setStringValue( theDao.getStringValue() );
        argDto.setDateValue( theDao.getDateValue() );
        argDto.setDecimalValue( theDao.getDecimalValue() );


        return argDto;
    }

}
