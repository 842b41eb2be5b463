/*
 * Converts a discount-level property record between its clean DTO and its persistence model in
 * both directions, copying fields through the model's DAO. Inbound, the key comes from the DTO
 * unless one is passed and a model is procured when none is given. The base mapper then runs
 * before three key fields, a type and three value fields are written. Outbound, the same seven
 * fields are read back into a new or given DTO.
 */
package dtv.xst.cleandtomapper.dsc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.dsc.DiscountProperty;
import dtv.xst.dao.dsc.DiscountPropertyId;
import dtv.xst.dao.dsc.IDiscountProperty;
import dtv.xst.dao.dsc.impl.DiscountPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperDiscountProperty extends AbstractCleanDTOMapper {
    /**
     * Shared mapper, empty until getInstance first fills it.
     */
    private static AtomicReference<MapperDiscountProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * compareAndSet keeps the first instance stored, so concurrent first callers all receive the
     * same object.
     */
    public static MapperDiscountProperty getInstance() {
        MapperDiscountProperty mapper = ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperDiscountProperty();
            if(!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // We were beaten by another thread in a very tight race condition
                // Return the instance set by the other thread
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * This key has three parts (organization id, discount code and property code) with no item id,
     * unlike the item inclusion and exclusion property keys.
     */
    public DiscountPropertyId createModelId(DiscountProperty argDto) throws Exception {
        DiscountPropertyId id = new DiscountPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setDiscountCode(argDto.getDiscountCode());
        id.setPropertyCode(argDto.getPropertyCode());
    
        return id;
    }

    public IDiscountProperty dtoToModel(DiscountProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Both argModel and argModelId may be null; then the key is built from the DTO and a model is
     * procured.
     */
    public IDiscountProperty dtoToModel(DiscountProperty argDto, IDiscountProperty argModel, DiscountPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
    * Maps the DiscountProperty DTO to DiscountProperty Model 
    * 
    * @param argDto DTO of the DiscountProperty
    * @param argModel Target of the DiscountProperty
    * @param argModelId id corresponding to DiscountProperty DTO
    * @return DiscountProperty Model
    */
    protected IDiscountProperty dtoToModelImpl(DiscountProperty argDto, IDiscountProperty argModel, DiscountPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied id is used as given and is not checked against the DTO's key fields.
        DiscountPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if(argModel == null) {
            argModel = procureModel(modelId, IDiscountProperty.class);
        }

        // Any of the fields below that the base mapping writes are overwritten from the DTO,
        // because the setters follow it.
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        // Throws ClassCastException unless the model is an IDataModelImpl backed by a
        // DiscountPropertyDAO.
        DiscountPropertyDAO theDao = (DiscountPropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setDiscountCode(argDto.getDiscountCode());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields are copied unchanged, nulls included, whatever the
        // type holds.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        
        return argModel;
    }

    public DiscountProperty modelToDto(IDiscountProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
    * Maps the Model DiscountProperty to  DiscountProperty
    * @param argModel Source of the DiscountProperty
    * @param argDto DTO of the DiscountProperty
    */
    protected DiscountProperty modelToDtoImpl(IDiscountProperty argModel, DiscountProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // A caller-supplied DTO is filled in place; the public overload always passes null, so it
        // gets a new one.
        if (argDto == null) {
            argDto = new DiscountProperty();
        }

        super.modelToDtoImpl(argModel, argDto);
        
        DiscountPropertyDAO theDao = (DiscountPropertyDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setDiscountCode(theDao.getDiscountCode());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        
        return argDto;
    }
}
