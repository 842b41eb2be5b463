package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.WarrantyItemPriceProperty;
import dtv.xst.dao.itm.IWarrantyItemPriceProperty;
import dtv.xst.dao.itm.WarrantyItemPricePropertyId;
import dtv.xst.dao.itm.impl.WarrantyItemPricePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The MapperWarrantyItemPriceProperty does the mapping between the DTO WarrantyItemPriceProperty and the database model IWarrantyItemPriceProperty.
 *
 */
public class MapperWarrantyItemPriceProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper; the AtomicReference gives lock-free, one-time publication.
     */
    private static AtomicReference<MapperWarrantyItemPriceProperty> ATOMICINSTANCE =
            new AtomicReference<MapperWarrantyItemPriceProperty>();

    /**
     * Returns the singleton instance of this MapperWarrantyItemPriceProperty mapper
     *
     * @return singleton instance
     */
    public static MapperWarrantyItemPriceProperty getInstance() {
        MapperWarrantyItemPriceProperty mapper;

        mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperWarrantyItemPriceProperty();
            // When two threads race to create the mapper, the loser of compareAndSet returns the
            // winner's instance, so all callers share one mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                mapper = ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Returns a WarrantyItemPricePropertyId object that describes a unique IWarrantyItemPriceProperty model object based on the WarrantyItemPriceProperty.
     *
     * @param argDto WarrantyItemPriceProperty object which has the attributes required to describe an unique model object
     * @return A WarrantyItemPricePropertyId object
     * @throws Exception
     */
    public WarrantyItemPricePropertyId createModelId(WarrantyItemPriceProperty argDto) throws Exception {
        // The id uses the parent price key (organization, item, warranty price sequence) plus the
        // property code. MapperWarrantyItemPrice uses this id to look up existing child models, so
        // the key fields here must match what getObjectId returns for those models.
        WarrantyItemPricePropertyId id = new WarrantyItemPricePropertyId();
        // Throws NullPointerException for a null argDto; the null guard lives only in
        // dtoToModelImpl.
        id.setOrganizationId( argDto.getOrganizationId() );
        id.setItemId( argDto.getItemId() );
        id.setWarrantyPriceSeq( argDto.getWarrantyPriceSeq() );
        id.setPropertyCode( argDto.getPropertyCode() );
        return id;
    }

    /**
     * Maps an WarrantyItemPriceProperty object to a IWarrantyItemPriceProperty model object
     *
     * @param argDto The WarrantyItemPriceProperty object which contains the attributes you want to map
     * @return IWarrantyItemPriceProperty model object with the attributes from the original DTO object
     * @throws Exception
     */
    public IWarrantyItemPriceProperty dtoToModel(WarrantyItemPriceProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Maps an WarrantyItemPriceProperty object to a IWarrantyItemPriceProperty model object
     *
     * @param argDto The WarrantyItemPriceProperty object which contains the attributes you want to map
     * @param argModel The IWarrantyItemPriceProperty model object that will be updated with the DTO attributes
     * @param argModelId The IWarrantyItemPriceProperty model object Id if you have it, null otherwise
     * @return IWarrantyItemPriceProperty model object with the attributes from the original DTO object
     * @throws Exception
     */
    public IWarrantyItemPriceProperty dtoToModel(WarrantyItemPriceProperty argDto, IWarrantyItemPriceProperty argModel, WarrantyItemPricePropertyId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Maps an WarrantyItemPriceProperty object to a IWarrantyItemPriceProperty model object
     *
     * @param argDto The WarrantyItemPriceProperty object which contains the attributes you want to map
     * @param argModel The IWarrantyItemPriceProperty model object that will be updated with the DTO attributes
     * @param argModelId The IWarrantyItemPriceProperty model object Id if you have it, null otherwise
     * @return IWarrantyItemPriceProperty model object with the attributes from the original DTO object
     * @throws Exception
     */
    protected IWarrantyItemPriceProperty dtoToModelImpl(WarrantyItemPriceProperty argDto, IWarrantyItemPriceProperty argModel, WarrantyItemPricePropertyId argModelId) throws Exception {
        // Stays null for a null DTO, so null maps to null.
        IWarrantyItemPriceProperty model = null;


        if (argDto != null) {
            WarrantyItemPricePropertyId id;
            WarrantyItemPriceProperty dto = argDto;
            model = argModel;

            // A supplied id wins over the derived one. The DAO key fields are still taken from the
            // DTO.
            if (argModelId != null) {
                id = argModelId;
            }
            else {
                id = createModelId(dto);
            }

            // A model passed in, for example one reused by the price mapper, is updated in place;
            // otherwise a new one is procured.
            if (model == null) {
                model = procureModel( id, IWarrantyItemPriceProperty.class );
            }

            // Runs before the DAO fields are set, so the DTO values below take precedence.
            super.dtoToModelImpl(dto, model, id);

            // retrieve the model's data access object so we can map the attributes
            WarrantyItemPricePropertyDAO theDao;

            // Requires an IDataModelImpl model backed by a WarrantyItemPricePropertyDAO, or a
            // ClassCastException is thrown.
            theDao = (WarrantyItemPricePropertyDAO)((IDataModelImpl)model).getDAO();

            theDao.setOrganizationId( dto.getOrganizationId() );
            theDao.setItemId( dto.getItemId() );
            theDao.setWarrantyPriceSeq( dto.getWarrantyPriceSeq() );
            theDao.setPropertyCode( dto.getPropertyCode() );
            // The value fields are copied as they are; a null in the DTO clears the stored value.
            theDao.setType( dto.getType() );
            theDao.setStringValue( dto.getStringValue() );
            theDao.setDateValue( dto.getDateValue() );
            theDao.setDecimalValue( dto.getDecimalValue() );

        }

        return model;
    }

    /**
     * Maps an WarrantyItemPriceProperty model object to an WarrantyItemPriceProperty DTO object
     *
     * @param argModel The IWarrantyItemPriceProperty model object that contains the attributes you wish to map onto the WarrantyItemPriceProperty DTO.
     * @return WarrantyItemPriceProperty DTO object with attributes from IWarrantyItemPriceProperty model object
     * @throws Exception
     */
    public WarrantyItemPriceProperty modelToDto( IWarrantyItemPriceProperty argModel ) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Maps an WarrantyItemPriceProperty model object to an WarrantyItemPriceProperty DTO object
     *
     * @param argModel The IWarrantyItemPriceProperty model object that contains the attributes you wish to map onto the WarrantyItemPriceProperty DTO
     * @param argDto The WarrantyItemPriceProperty DTO object that will be updated with the Model attributes
     * @return WarrantyItemPriceProperty DTO object with attributes from IWarrantyItemPriceProperty model object
     * @throws Exception
     */
    protected WarrantyItemPriceProperty modelToDtoImpl(IWarrantyItemPriceProperty argModel, WarrantyItemPriceProperty argDto) throws Exception {
        // A null model maps to a null DTO.
        if (argModel == null) {
            return null;
        }

        WarrantyItemPriceProperty dto;

        // When a DTO is supplied it is filled in place and returned.
        if (argDto == null) {
            dto = new WarrantyItemPriceProperty();
        }
        else {
            dto = argDto;
        }

        IWarrantyItemPriceProperty model = argModel;

        super.modelToDtoImpl(model, dto);

        // retrieve the model's data access object so we can map the attributes
        WarrantyItemPricePropertyDAO theDao;

        // Same cast assumption as in dtoToModelImpl.
        theDao = (WarrantyItemPricePropertyDAO)((IDataModelImpl)model).getDAO();

        // map the model's data access object to the DTO
        dto.setOrganizationId( theDao.getOrganizationId() );
        dto.setItemId( theDao.getItemId() );
        dto.setWarrantyPriceSeq( theDao.getWarrantyPriceSeq() );
        dto.setPropertyCode( theDao.getPropertyCode() );
        dto.setType( theDao.getType() );
        dto.setStringValue( theDao.getStringValue() );
        dto.setDateValue( theDao.getDateValue() );
        dto.setDecimalValue( theDao.getDecimalValue() );

        return dto;
    }

}
