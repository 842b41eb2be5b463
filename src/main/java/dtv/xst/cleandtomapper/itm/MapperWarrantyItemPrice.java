package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.WarrantyItemPrice;
import dtv.xst.cleandto.itm.WarrantyItemPriceProperty;
import dtv.xst.dao.itm.IWarrantyItemPrice;
import dtv.xst.dao.itm.IWarrantyItemPriceProperty;
import dtv.xst.dao.itm.WarrantyItemPriceId;
import dtv.xst.dao.itm.WarrantyItemPricePropertyId;
import dtv.xst.dao.itm.impl.WarrantyItemPriceDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * The MapperWarrantyItemPrice does the mapping between the DTO WarrantyItemPrice and the database model IWarrantyItemPrice.
 *
 */
public class MapperWarrantyItemPrice extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper; an AtomicReference lets concurrent callers agree on a single
     * instance without locking.
     */
    private static AtomicReference<MapperWarrantyItemPrice> ATOMICINSTANCE =
            new AtomicReference<MapperWarrantyItemPrice>();

    /**
     * Returns the singleton instance of this MapperWarrantyItemPrice mapper
     *
     * @return singleton instance
     */
    public static MapperWarrantyItemPrice getInstance() {
        MapperWarrantyItemPrice mapper;

        mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperWarrantyItemPrice();
            // If another thread published first, the freshly built mapper is discarded and the
            // published one is returned, so every caller gets the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                mapper = ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Returns a WarrantyItemPriceId object that describes a unique IWarrantyItemPrice model object based on the WarrantyItemPrice.
     *
     * @param argDto WarrantyItemPrice object which has the attributes required to describe an unique model object
     * @return A WarrantyItemPriceId object
     * @throws Exception
     */
    public WarrantyItemPriceId createModelId(WarrantyItemPrice argDto) throws Exception {
        // The id is built only from organization, item and warranty price sequence. These fields
        // identify the price row, and the remaining fields are not part of it.
        WarrantyItemPriceId id = new WarrantyItemPriceId();
        // Throws NullPointerException for a null argDto; only dtoToModelImpl guards against null.
        id.setOrganizationId( argDto.getOrganizationId() );
        id.setItemId( argDto.getItemId() );
        id.setWarrantyPriceSeq( argDto.getWarrantyPriceSeq() );
        return id;
    }

    /**
     * Maps an WarrantyItemPrice object to a IWarrantyItemPrice model object
     *
     * @param argDto The WarrantyItemPrice object which contains the attributes you want to map
     * @return IWarrantyItemPrice model object with the attributes from the original DTO object
     * @throws Exception
     */
    public IWarrantyItemPrice dtoToModel(WarrantyItemPrice argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Maps an WarrantyItemPrice object to a IWarrantyItemPrice model object
     *
     * @param argDto The WarrantyItemPrice object which contains the attributes you want to map
     * @param argModel The IWarrantyItemPrice model object that will be updated with the DTO attributes
     * @param argModelId The IWarrantyItemPrice model object Id if you have it, null otherwise
     * @return IWarrantyItemPrice model object with the attributes from the original DTO object
     * @throws Exception
     */
    public IWarrantyItemPrice dtoToModel(WarrantyItemPrice argDto, IWarrantyItemPrice argModel, WarrantyItemPriceId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Maps an WarrantyItemPrice object to a IWarrantyItemPrice model object
     *
     * @param argDto The WarrantyItemPrice object which contains the attributes you want to map
     * @param argModel The IWarrantyItemPrice model object that will be updated with the DTO attributes
     * @param argModelId The IWarrantyItemPrice model object Id if you have it, null otherwise
     * @return IWarrantyItemPrice model object with the attributes from the original DTO object
     * @throws Exception
     */
    protected IWarrantyItemPrice dtoToModelImpl(WarrantyItemPrice argDto, IWarrantyItemPrice argModel, WarrantyItemPriceId argModelId) throws Exception {
        // Stays null when argDto is null, so a null DTO maps to a null model.
        IWarrantyItemPrice model = null;


        if (argDto != null) {
            WarrantyItemPriceId id;
            WarrantyItemPrice dto = argDto;
            model = argModel;

            // A caller-supplied id takes precedence. The DAO key fields are still overwritten from
            // the DTO below.
            if (argModelId != null) {
                id = argModelId;
            }
            else {
                id = createModelId(dto);
            }

            // An existing model is updated in place; otherwise one is procured for the id.
            if (model == null) {
                model = procureModel( id, IWarrantyItemPrice.class );
            }

            // Runs before the DAO fields are set, so the DTO values below win over anything the
            // base mapping writes.
            super.dtoToModelImpl(dto, model, id);

            // retrieve the model's data access object so we can map the attributes
            WarrantyItemPriceDAO theDao;

            // Requires an IDataModelImpl model backed by a WarrantyItemPriceDAO, or a
            // ClassCastException is thrown.
            theDao = (WarrantyItemPriceDAO)((IDataModelImpl)model).getDAO();

            // Every field is copied as it is, including nulls, so a null in the DTO clears the
            // stored value.
            theDao.setOrganizationId( dto.getOrganizationId() );
            theDao.setItemId( dto.getItemId() );
            theDao.setWarrantyPriceSeq( dto.getWarrantyPriceSeq() );
            theDao.setOrgCode( dto.getOrgCode() );
            theDao.setOrgValue( dto.getOrgValue() );
            theDao.setMinItemPriceAmt( dto.getMinItemPriceAmt() );
            theDao.setMaxItemPriceAmt( dto.getMaxItemPriceAmt() );
            theDao.setPriceAmt( dto.getPriceAmt() );
            theDao.setPricePercentage( dto.getPricePercentage() );
            theDao.setMinPriceAmt( dto.getMinPriceAmt() );
            theDao.setRefItemId( dto.getRefItemId() );

            // Map properties, reusing existing property models where the ids match
            Map<WarrantyItemPricePropertyId, IWarrantyItemPriceProperty> mapOfWarrantyItemPricePropertyModelsById =
                    (Map) model.getProperties().stream().collect(Collectors.toMap(e -> (WarrantyItemPricePropertyId) e.getObjectId(), e -> e));

            // The index of existing children must be built before this clear, or the existing
            // property models could not be reused. Collectors.toMap throws IllegalStateException
            // if two existing properties share an object id.
            model.getProperties().clear();
            
    		// The DTO's list fully replaces the model's properties. A property missing from the
    		// DTO is dropped from the model, and a null list throws a NullPointerException.
    		for (WarrantyItemPriceProperty dtoWarrantyItemPriceProperty : argDto.getProperties()) {
    			MapperWarrantyItemPriceProperty mapperWarrantyItemPriceProperty = MapperWarrantyItemPriceProperty.getInstance();
    			WarrantyItemPricePropertyId relModelId = mapperWarrantyItemPriceProperty.createModelId(dtoWarrantyItemPriceProperty);
    			IWarrantyItemPriceProperty modelWarrantyItemPriceProperty =
    					mapperWarrantyItemPriceProperty.dtoToModel(dtoWarrantyItemPriceProperty, mapOfWarrantyItemPricePropertyModelsById.get(relModelId), relModelId);
                // Children are added back in DTO order, after being mapped, so each one is
                // attached already populated.
                model.addWarrantyItemPriceProperty(modelWarrantyItemPriceProperty);
            }
        }

        return model;
    }

    /**
     * Maps an WarrantyItemPrice model object to an WarrantyItemPrice DTO object
     *
     * @param argModel The IWarrantyItemPrice model object that contains the attributes you wish to map onto the WarrantyItemPrice DTO.
     * @return WarrantyItemPrice DTO object with attributes from IWarrantyItemPrice model object
     * @throws Exception
     */
    public WarrantyItemPrice modelToDto( IWarrantyItemPrice argModel ) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Maps an WarrantyItemPrice model object to an WarrantyItemPrice DTO object
     *
     * @param argModel The IWarrantyItemPrice model object that contains the attributes you wish to map onto the WarrantyItemPrice DTO
     * @param argDto The WarrantyItemPrice DTO object that will be updated with the Model attributes
     * @return WarrantyItemPrice DTO object with attributes from IWarrantyItemPrice model object
     * @throws Exception
     */
    protected WarrantyItemPrice modelToDtoImpl(IWarrantyItemPrice argModel, WarrantyItemPrice argDto) throws Exception {
        // A null model maps to a null DTO.
        if (argModel == null) {
            return null;
        }

        WarrantyItemPrice dto;

        // When a DTO is supplied it is filled in place and returned.
        if (argDto == null) {
            dto = new WarrantyItemPrice();
        }
        else {
            dto = argDto;
        }

        IWarrantyItemPrice model = argModel;

        super.modelToDtoImpl(model, dto);

        // retrieve the model's data access object so we can map the attributes
        WarrantyItemPriceDAO theDao;

        // Same cast assumption as in dtoToModelImpl.
        theDao = (WarrantyItemPriceDAO)((IDataModelImpl)model).getDAO();

        // map the model's data access object to the DTO
        dto.setOrganizationId( theDao.getOrganizationId() );
        dto.setItemId( theDao.getItemId() );
        dto.setWarrantyPriceSeq( theDao.getWarrantyPriceSeq() );
        dto.setOrgCode( theDao.getOrgCode() );
        dto.setOrgValue( theDao.getOrgValue() );
        dto.setMinItemPriceAmt( theDao.getMinItemPriceAmt() );
        dto.setMaxItemPriceAmt( theDao.getMaxItemPriceAmt() );
        dto.setPriceAmt( theDao.getPriceAmt() );
        dto.setPricePercentage( theDao.getPricePercentage() );
        dto.setMinPriceAmt( theDao.getMinPriceAmt() );
        dto.setRefItemId( theDao.getRefItemId() );

        // Map properties
		List<WarrantyItemPriceProperty> listWarrantyItemPriceProperty = new ArrayList<>();
		
		// A new list is always built, so any properties already on a supplied DTO are replaced
		// rather than merged. The list keeps the model's iteration order.
		for (IWarrantyItemPriceProperty modelWarrantyItemPriceProperty : model.getProperties()) {
			listWarrantyItemPriceProperty
					.add(MapperWarrantyItemPriceProperty.getInstance().modelToDto(modelWarrantyItemPriceProperty));
		}
		
		// Set after the list is filled, so the DTO never shows a partially mapped list.
		dto.setProperties(listWarrantyItemPriceProperty);
        
        return dto;
    }

}
