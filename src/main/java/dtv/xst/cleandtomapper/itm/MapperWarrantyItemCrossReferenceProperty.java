package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.WarrantyItemCrossReferenceProperty;
import dtv.xst.dao.itm.IWarrantyItemCrossReferenceProperty;
import dtv.xst.dao.itm.WarrantyItemCrossReferencePropertyId;
import dtv.xst.dao.itm.impl.WarrantyItemCrossReferencePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The MapperWarrantyItemCrossReferenceProperty does the mapping between the DTO WarrantyItemCrossReferenceProperty and the database model IWarrantyItemCrossReferenceProperty.
 *
 */
public class MapperWarrantyItemCrossReferenceProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper; an AtomicReference lets concurrent callers of getInstance agree
     * on a single instance without locking.
     */
    private static AtomicReference<MapperWarrantyItemCrossReferenceProperty> ATOMICINSTANCE =
            new AtomicReference<MapperWarrantyItemCrossReferenceProperty>();

    /**
     * Returns the singleton instance of this MapperWarrantyItemCrossReferenceProperty mapper
     *
     * @return singleton instance
     */
    public static MapperWarrantyItemCrossReferenceProperty getInstance() {
        MapperWarrantyItemCrossReferenceProperty mapper;

        // Fast path: once an instance has been published, every later call returns it without
        // allocating.
        mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperWarrantyItemCrossReferenceProperty();
            // Two threads can both see null and each build a mapper; only the first compareAndSet
            // wins, and the loser drops its own object and returns the winner's, so all callers
            // share one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                mapper = ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Returns a WarrantyItemCrossReferencePropertyId object that describes a unique IWarrantyItemCrossReferenceProperty model object based on the WarrantyItemCrossReferenceProperty.
     *
     * @param argDto WarrantyItemCrossReferenceProperty object which has the attributes required to describe an unique model object
     * @return A WarrantyItemCrossReferencePropertyId object
     * @throws Exception
     */
    public WarrantyItemCrossReferencePropertyId createModelId(WarrantyItemCrossReferenceProperty argDto) throws Exception {
        // The id is built from the five key fields only: organization, item, warranty type,
        // warranty item and property code. Type and the value fields are left out, so two DTOs
        // that differ only in their values produce the same id.
        WarrantyItemCrossReferencePropertyId id = new WarrantyItemCrossReferencePropertyId();
        // A null argDto throws a NullPointerException here, because this method has no null guard
        // of its own. dtoToModelImpl checks for null before calling it.
        id.setOrganizationId( argDto.getOrganizationId() );
        id.setItemId( argDto.getItemId() );
        id.setWarrantyTypeCode( argDto.getWarrantyTypeCode() );
        id.setWarrantyItemId( argDto.getWarrantyItemId() );
        id.setPropertyCode( argDto.getPropertyCode() );
        return id;
    }

    /**
     * Maps an WarrantyItemCrossReferenceProperty object to a IWarrantyItemCrossReferenceProperty model object
     *
     * @param argDto The WarrantyItemCrossReferenceProperty object which contains the attributes you want to map
     * @return IWarrantyItemCrossReferenceProperty model object with the attributes from the original DTO object
     * @throws Exception
     */
    public IWarrantyItemCrossReferenceProperty dtoToModel(WarrantyItemCrossReferenceProperty argDto) throws Exception {
        // Passing null for the model and id makes the mapper derive the id from the DTO and
        // procure the model itself.
        return dtoToModel(argDto, null, null);
    }

    /**
     * Maps an WarrantyItemCrossReferenceProperty object to a IWarrantyItemCrossReferenceProperty model object
     *
     * @param argDto The WarrantyItemCrossReferenceProperty object which contains the attributes you want to map
     * @param argModel The IWarrantyItemCrossReferenceProperty model object that will be updated with the DTO attributes
     * @param argModelId The IWarrantyItemCrossReferenceProperty model object Id if you have it, null otherwise
     * @return IWarrantyItemCrossReferenceProperty model object with the attributes from the original DTO object
     * @throws Exception
     */
    public IWarrantyItemCrossReferenceProperty dtoToModel(WarrantyItemCrossReferenceProperty argDto, IWarrantyItemCrossReferenceProperty argModel, WarrantyItemCrossReferencePropertyId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Maps an WarrantyItemCrossReferenceProperty object to a IWarrantyItemCrossReferenceProperty model object
     *
     * @param argDto The WarrantyItemCrossReferenceProperty object which contains the attributes you want to map
     * @param argModel The IWarrantyItemCrossReferenceProperty model object that will be updated with the DTO attributes
     * @param argModelId The IWarrantyItemCrossReferenceProperty model object Id if you have it, null otherwise
     * @return IWarrantyItemCrossReferenceProperty model object with the attributes from the original DTO object
     * @throws Exception
     */
    protected IWarrantyItemCrossReferenceProperty dtoToModelImpl(WarrantyItemCrossReferenceProperty argDto, IWarrantyItemCrossReferenceProperty argModel, WarrantyItemCrossReferencePropertyId argModelId) throws Exception {
        // Stays null when argDto is null, so a null DTO maps to a null model rather than throwing.
        IWarrantyItemCrossReferenceProperty model = null;


        if (argDto != null) {
            WarrantyItemCrossReferencePropertyId id;
            WarrantyItemCrossReferenceProperty dto = argDto;
            model = argModel;

            // A caller-supplied id takes precedence over one derived from the DTO. If the two
            // disagree, the model is procured under the supplied id while the DAO key fields below
            // still come from the DTO.
            if (argModelId != null) {
                id = argModelId;
            }
            else {
                id = createModelId(dto);
            }

            // A model passed in by the caller is updated in place; a new one is procured only when
            // none is given.
            if (model == null) {
                model = procureModel( id, IWarrantyItemCrossReferenceProperty.class );
            }

            // The base mapping runs before the DAO fields are set, so any key or value field it
            // writes is overwritten by the DTO values below.
            super.dtoToModelImpl(dto, model, id);

            // retrieve the model's data access object so we can map the attributes
            WarrantyItemCrossReferencePropertyDAO theDao;

            // Assumes every model here is backed by an IDataModelImpl whose DAO is a
            // WarrantyItemCrossReferencePropertyDAO; any other implementation fails with
            // ClassCastException.
            theDao = (WarrantyItemCrossReferencePropertyDAO)((IDataModelImpl)model).getDAO();

            // Key fields are written from the DTO even when the model was procured by id, so the
            // DAO always ends up with the DTO's key values.
            theDao.setOrganizationId( dto.getOrganizationId() );
            theDao.setItemId( dto.getItemId() );
            theDao.setWarrantyTypeCode( dto.getWarrantyTypeCode() );
            theDao.setWarrantyItemId( dto.getWarrantyItemId() );
            theDao.setPropertyCode( dto.getPropertyCode() );
            // All four value fields are copied as they are, including nulls, so a null DTO field
            // clears the stored value rather than keeping the old one.
            theDao.setType( dto.getType() );
            theDao.setStringValue( dto.getStringValue() );
            theDao.setDateValue( dto.getDateValue() );
            theDao.setDecimalValue( dto.getDecimalValue() );

        }

        return model;
    }

    /**
     * Maps an WarrantyItemCrossReferenceProperty model object to an WarrantyItemCrossReferenceProperty DTO object
     *
     * @param argModel The IWarrantyItemCrossReferenceProperty model object that contains the attributes you wish to map onto the WarrantyItemCrossReferenceProperty DTO.
     * @return WarrantyItemCrossReferenceProperty DTO object with attributes from IWarrantyItemCrossReferenceProperty model object
     * @throws Exception
     */
    public WarrantyItemCrossReferenceProperty modelToDto( IWarrantyItemCrossReferenceProperty argModel ) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Maps an WarrantyItemCrossReferenceProperty model object to an WarrantyItemCrossReferenceProperty DTO object
     *
     * @param argModel The IWarrantyItemCrossReferenceProperty model object that contains the attributes you wish to map onto the WarrantyItemCrossReferenceProperty DTO
     * @param argDto The WarrantyItemCrossReferenceProperty DTO object that will be updated with the Model attributes
     * @return WarrantyItemCrossReferenceProperty DTO object with attributes from IWarrantyItemCrossReferenceProperty model object
     * @throws Exception
     */
    protected WarrantyItemCrossReferenceProperty modelToDtoImpl(IWarrantyItemCrossReferenceProperty argModel, WarrantyItemCrossReferenceProperty argDto) throws Exception {
        // A null model maps to a null DTO instead of an empty one.
        if (argModel == null) {
            return null;
        }

        WarrantyItemCrossReferenceProperty dto;

        // When a DTO is supplied it is filled in place and returned, so the caller's object is
        // mutated.
        if (argDto == null) {
            dto = new WarrantyItemCrossReferenceProperty();
        }
        else {
            dto = argDto;
        }

        IWarrantyItemCrossReferenceProperty model = argModel;

        super.modelToDtoImpl(model, dto);

        // retrieve the model's data access object so we can map the attributes
        WarrantyItemCrossReferencePropertyDAO theDao;

        // Same cast as in dtoToModelImpl; it fails for a model not backed by this DAO type.
        theDao = (WarrantyItemCrossReferencePropertyDAO)((IDataModelImpl)model).getDAO();

        // map the model's data access object to the DTO
        dto.setOrganizationId( theDao.getOrganizationId() );
        dto.setItemId( theDao.getItemId() );
        dto.setWarrantyTypeCode( theDao.getWarrantyTypeCode() );
        dto.setWarrantyItemId( theDao.getWarrantyItemId() );
        dto.setPropertyCode( theDao.getPropertyCode() );
        dto.setType( theDao.getType() );
        dto.setStringValue( theDao.getStringValue() );
        dto.setDateValue( theDao.getDateValue() );
        dto.setDecimalValue( theDao.getDecimalValue() );

        return dto;
    }

}
