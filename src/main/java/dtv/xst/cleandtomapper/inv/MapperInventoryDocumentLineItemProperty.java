package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryDocumentLineItemProperty;
import dtv.xst.dao.inv.IInventoryDocumentLineItemProperty;
import dtv.xst.dao.inv.InventoryDocumentLineItemPropertyId;
import dtv.xst.dao.inv.impl.InventoryDocumentLineItemPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper DTOs for {@link dtv.xst.cleandto.inv.InventoryDocumentLineItemProperty}.
 */
public class MapperInventoryDocumentLineItemProperty
		extends AbstractCleanDTOMapper {

	/**
	 * Holds the one shared mapper; it stays empty until the first getInstance call.
	 */
	private static AtomicReference<MapperInventoryDocumentLineItemProperty> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Lazily creates the shared mapper without locking. Two threads may each build one, but only
	 * the compareAndSet winner is kept and both callers get that one.
	 */
	public static MapperInventoryDocumentLineItemProperty getInstance() {
		MapperInventoryDocumentLineItemProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperInventoryDocumentLineItemProperty();
			// Losing the race means another thread has already published a mapper, so that one is
			// returned and this one is dropped.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Creates a {@link InventoryDocumentLineItemPropertyId} based on a {@link InventoryDocumentLineItemProperty} DTO.
	 *
	 * @param  aDto  the source DTO
	 *
	 * @return the result
	 *
	 * @throws Exception  on error
	 */
	public InventoryDocumentLineItemPropertyId createModelId(InventoryDocumentLineItemProperty aDto)
			throws Exception {
		// The six key fields copied here must match the id attributes written to the DAO in
		// dtoToModelImpl, or the procured model would be looked up under a different key than the
		// one it carries.
		InventoryDocumentLineItemPropertyId id =
				new InventoryDocumentLineItemPropertyId();
		id.setOrganizationId(aDto.getOrganizationId());
		id.setRetailLocationId(aDto.getRetailLocationId());
		id.setDocumentId(aDto.getDocumentId());
		id.setDocumentTypeCode(aDto.getDocumentTypeCode());
		id.setInventoryDocumentLineNumber(aDto.getInventoryDocumentLineNumber());
		id.setPropertyCode(aDto.getPropertyCode());
		return id;
	}

	/**
	 * Converts a {@link InventoryDocumentLineItemProperty} DTO to a {@link IInventoryDocumentLineItemProperty} model.
	 *
	 * @param  aDto  the source DTO
	 *
	 * @return  the model
	 *
	 * @throws Exception  on error
	 */
	public IInventoryDocumentLineItemProperty dtoToModel(InventoryDocumentLineItemProperty aDto)
			throws Exception {
		return dtoToModel(aDto, null, null);
	}

	/**
	 * Converts a {@link InventoryDocumentLineItemProperty} DTO to a {@link IInventoryDocumentLineItemProperty} model.
	 *
	 * @param  aDto  the source DTO
	 * @param  aModel  the target model
	 * @param  aModelId  the id of the target model, may be {@code null}
	 *
	 * @return  the model
	 *
	 * @throws Exception  on error
	 */
	public IInventoryDocumentLineItemProperty dtoToModel(InventoryDocumentLineItemProperty aDto,
			IInventoryDocumentLineItemProperty aModel, InventoryDocumentLineItemPropertyId aModelId)
			throws Exception {
		return dtoToModelImpl(aDto, aModel, aModelId);
	}

	/**
	 * Implementation for converting a {@link InventoryDocumentLineItemProperty} DTO to a 
	 * {@link IInventoryDocumentLineItemProperty} model.
	 *
	 * @param  aDto  the source DTO
	 * @param  aModel  the target model
	 * @param  aModelId  the id of the target model, may be {@code null}
	 *
	 * @return  the model
	 *
	 * @throws Exception  on error
	 */
	protected IInventoryDocumentLineItemProperty dtoToModelImpl(InventoryDocumentLineItemProperty aDto,
			IInventoryDocumentLineItemProperty aModel, InventoryDocumentLineItemPropertyId aModelId)
			throws Exception {
		if (aDto == null) {
			return null;
		}
		// A caller-supplied id takes precedence, so a parent mapper that has already built the id
		// does not have to build it again.
		InventoryDocumentLineItemPropertyId modelId = (aModelId != null) ? aModelId : createModelId(aDto);
		IInventoryDocumentLineItemProperty result = aModel;
		if (result == null) {
			// The model is procured only when none is passed in. An existing model is updated in
			// place rather than replaced.
			result = procureModel(modelId, IInventoryDocumentLineItemProperty.class);
		}

		// The base class runs first. The field assignments below therefore overwrite anything it
		// sets on the same DAO.
		super.dtoToModelImpl(aDto, result, modelId);

		// The cast assumes the model is backed by an InventoryDocumentLineItemPropertyDAO. Any
		// other implementation fails here with a ClassCastException.
		InventoryDocumentLineItemPropertyDAO theDao = (InventoryDocumentLineItemPropertyDAO) ((IDataModelImpl) result).getDAO();

		// id attributes
		theDao.setOrganizationId(aDto.getOrganizationId());
		theDao.setRetailLocationId(aDto.getRetailLocationId());
		theDao.setDocumentId(aDto.getDocumentId());
		theDao.setDocumentTypeCode(aDto.getDocumentTypeCode());
		theDao.setInventoryDocumentLineNumber(aDto.getInventoryDocumentLineNumber());
		theDao.setPropertyCode(aDto.getPropertyCode());

		// non-id attributes
		theDao.setType(aDto.getType());
		theDao.setStringValue(aDto.getStringValue());
		theDao.setDateValue(aDto.getDateValue());
		theDao.setDecimalValue(aDto.getDecimalValue());
		return result;
	}

	/**
	 * Converts a {@link IInventoryDocumentLineItemProperty} model to a {@link InventoryDocumentLineItemProperty} DTO.
	 *
	 * @param  aModel  the model
	 *
	 * @return  the DTO
	 *
	 * @throws Exception  on error
	 */
	public InventoryDocumentLineItemProperty modelToDto(IInventoryDocumentLineItemProperty aModel)
			throws Exception {
		return modelToDtoImpl(aModel, null);
	}

	/**
	 * Implementation for converting a {@link IInventoryDocumentLineItemProperty} model to a
	 * {@link InventoryDocumentLineItemProperty} DTO.
	 *
	 * @param  aModel  the model
	 * @param  aDto  the DTO to add content to
	 *
	 * @return  the DTO
	 *
	 * @throws Exception  on error
	 */
	protected InventoryDocumentLineItemProperty modelToDtoImpl(IInventoryDocumentLineItemProperty aModel, InventoryDocumentLineItemProperty aDto)
			throws Exception {
		if (aModel == null) {
			return null;
		}
		// A DTO passed in is filled in place and returned. Otherwise a new DTO is created.
		InventoryDocumentLineItemProperty result = aDto;
		if (result == null) {
			result = new InventoryDocumentLineItemProperty();
		}
		super.modelToDtoImpl(aModel, result);

		// The fields are read from the DAO, not through the model interface, so this matches how
		// dtoToModelImpl writes them.
		InventoryDocumentLineItemPropertyDAO theDao = (InventoryDocumentLineItemPropertyDAO) ((IDataModelImpl) aModel).getDAO();

		// Id attributes
		result.setOrganizationId(theDao.getOrganizationId());
		result.setRetailLocationId(theDao.getRetailLocationId());
		result.setDocumentId(theDao.getDocumentId());
		result.setDocumentTypeCode(theDao.getDocumentTypeCode());
		result.setInventoryDocumentLineNumber(theDao.getInventoryDocumentLineNumber());
		result.setPropertyCode(theDao.getPropertyCode());

		// non-id attributes
		result.setType(theDao.getType());
		result.setStringValue(theDao.getStringValue());
		result.setDateValue(theDao.getDateValue());
		result.setDecimalValue(theDao.getDecimalValue());
		return result;
	}

}
