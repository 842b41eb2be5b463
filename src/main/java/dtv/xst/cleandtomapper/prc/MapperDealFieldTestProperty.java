/*
 * Converts a deal field test property between its DTO and its data model, in both directions,
 * through one shared mapper instance. Going to the model, dtoToModelImpl takes the six key fields
 * from the DTO through createModelId unless an id is passed in. It obtains a model from
 * procureModel when none is given, lets the base class run, and then writes all ten fields
 * directly onto the model's DAO. modelToDtoImpl reads the same ten fields back from the DAO into a
 * new or supplied DTO.
 */
package dtv.xst.cleandtomapper.prc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.prc.DealFieldTestProperty;
import dtv.xst.dao.prc.DealFieldTestPropertyId;
import dtv.xst.dao.prc.IDealFieldTestProperty;
import dtv.xst.dao.prc.impl.DealFieldTestPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * This is the mapper class to convert {@link dtv.xst.dao.prc.IDealFieldTestProperty} model to {@link dtv.xst.cleandto.prc.DealFieldTestProperty}.
 */
public class MapperDealFieldTestProperty extends AbstractCleanDTOMapper {

    /**
     * An instance of {@link AtomicReference <MapperDealFieldTestProperty>} that holds the single instance of {@link MapperDealFieldTestProperty}.
     */
    private static AtomicReference<MapperDealFieldTestProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * This method returns a single {@link MapperDealFieldTestProperty} instance for the entire application.
     * @return
     */
    public static MapperDealFieldTestProperty getInstance() {
        // The stored instance is read first, so once it is set no new mapper is created.
        MapperDealFieldTestProperty mapper = ATOMICINSTANCE.get();
        if ( mapper == null ) {
            mapper = new MapperDealFieldTestProperty();
            // compareAndSet stores the new mapper only if the slot is still null. A thread that
            // loses the race drops its own instance and returns the stored one, so every caller
            // after the first store gets the same mapper.
            if ( !ATOMICINSTANCE.compareAndSet(null, mapper) ) {
                // some other thread got in before us, so use this instance
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Creates an {@link dtv.xst.dao.prc.DealFieldTestPropertyId} from {@link dtv.xst.cleandto.prc.DealFieldTestProperty}.
     * @param argDto
     * @return the DealFieldTestPropertyId built from the DealFieldTestProperty.
     */
    public DealFieldTestPropertyId createModelId( DealFieldTestProperty argDto )
        throws Exception {
        // The id holds only the six key fields; type and the string, date and decimal values are
        // data and are left out. argDto must be non-null here.
        final DealFieldTestPropertyId id = new DealFieldTestPropertyId();
        id.setOrganizationId( argDto.getOrganizationId() );
        id.setDealId( argDto.getDealId() );
        id.setOrdinal( argDto.getOrdinal() );
        id.setItemConditionGroup( argDto.getItemConditionGroup() );
        id.setItemConditionSeq( argDto.getItemConditionSeq() );
        id.setPropertyCode( argDto.getPropertyCode() );
        return id;
    }



    public IDealFieldTestProperty dtoToModel( DealFieldTestProperty argDto ) throws Exception {
        // Null model and id mean the id is built from the DTO and the model comes from
        // procureModel.
        return dtoToModel( argDto, null, null );
    }

    public IDealFieldTestProperty dtoToModel( DealFieldTestProperty argDto, IDealFieldTestProperty argModel, DealFieldTestPropertyId argModelId ) throws Exception {
        return dtoToModelImpl( argDto, argModel, argModelId );
    }

    /**
     * Implements {@link DealFieldTestProperty} to {@link IDealFieldTestProperty}
     * @param argDto
     * @param argModel
     * @param argModelId
     * @return
     * @throws Exception
     */
    protected IDealFieldTestProperty dtoToModelImpl( DealFieldTestProperty argDto, IDealFieldTestProperty argModel, DealFieldTestPropertyId argModelId ) throws Exception {
        // A null DTO returns null before any id or model is created.
        if ( argDto == null ) {
            return null;
        }

        // A supplied id is used as given. The DAO's key fields are still overwritten from the DTO
        // below.
        DealFieldTestPropertyId modelId = (argModelId != null
                                                 ? argModelId
                                                 : createModelId( argDto ));

        if ( argModel == null ) {
            argModel = procureModel( modelId, IDealFieldTestProperty.class );
        }

        // The base class runs on the model before the per-field writes below, so those writes come
        // last.
        super.dtoToModelImpl( argDto, argModel, modelId );

        // The model must be an IDataModelImpl whose DAO is a DealFieldTestPropertyDAO, or the
        // casts throw ClassCastException.
        DealFieldTestPropertyDAO theDao = (DealFieldTestPropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId( argDto.getOrganizationId() );
        theDao.setDealId( argDto.getDealId() );
        theDao.setOrdinal( argDto.getOrdinal() );
        theDao.setItemConditionGroup( argDto.getItemConditionGroup() );
        theDao.setItemConditionSeq( argDto.getItemConditionSeq() );
        theDao.setPropertyCode( argDto.getPropertyCode() );
        theDao.setType( argDto.getType() );
        theDao.setStringValue( argDto.getStringValue() );
        theDao.setDateValue( argDto.getDateValue() );
        theDao.setDecimalValue( argDto.getDecimalValue() );


        return argModel;
    }

    public DealFieldTestProperty modelToDto( IDealFieldTestProperty argModel ) throws Exception {
        return modelToDtoImpl( argModel, null );
    }

    /**
     * Implements {@link IDealFieldTestProperty} to {@link DealFieldTestProperty}
     * @param argModel
     * @param argDto
     * @return
     * @throws Exception
     */
    protected DealFieldTestProperty modelToDtoImpl( IDealFieldTestProperty argModel, DealFieldTestProperty argDto ) throws Exception {
        // A null model returns null, and no DTO is created.
        if ( argModel == null ) {
            return null;
        }

        // A supplied DTO is filled in place and returned, so fields not set below keep their old
        // values.
        if ( argDto == null ) {
            argDto = new DealFieldTestProperty();
        }

        super.modelToDtoImpl( argModel, argDto );


        // Values are read from the DAO behind the model, with the same casts and the same
        // ClassCastException risk as in dtoToModelImpl.
        DealFieldTestPropertyDAO theDao = (DealFieldTestPropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId( theDao.getOrganizationId() );
        argDto.setDealId( theDao.getDealId() );
        argDto.setOrdinal( theDao.getOrdinal() );
        argDto.setItemConditionGroup( theDao.getItemConditionGroup() );
        argDto.setItemConditionSeq( theDao.getItemConditionSeq() );
        argDto.setPropertyCode( theDao.getPropertyCode() );
        argDto.setType( theDao.getType() );
        argDto.setStringValue( theDao.getStringValue() );
        argDto.setDateValue( theDao.getDateValue() );
        argDto.setDecimalValue( theDao.getDecimalValue() );


        return argDto;
    }

}
