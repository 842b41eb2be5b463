package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryDocumentProperty;
import dtv.xst.dao.inv.IInventoryDocumentProperty;
import dtv.xst.dao.inv.InventoryDocumentPropertyId;
import dtv.xst.dao.inv.impl.InventoryDocumentPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper DTOs for {@link dtv.xst.cleandto.inv.InventoryDocumentProperty}.
 */
public class MapperInventoryDocumentProperty
		extends AbstractCleanDTOMapper {

	/**
	 * Holds the one shared mapper; it stays empty until the first getInstance call.
	 */
	private static AtomicReference<MapperInventoryDocumentProperty> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Lazy singleton built with compareAndSet. All callers end up sharing the first instance
	 * published.
	 */
	public static MapperInventoryDocumentProperty getInstance() {
		MapperInventoryDocumentProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperInventoryDocumentProperty();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Creates a {@link InventoryDocumentPropertyId} based on a {@link InventoryDocumentProperty} DTO.
	 *
	 * @param  aDto  the source DTO
	 *
	 * @return the result
	 *
	 * @throws Exception  on error
	 */
	public InventoryDocumentPropertyId createModelId(InventoryDocumentProperty aDto)
			throws Exception {
		// The five key fields here must match the id attributes set on the DAO in dtoToModelImpl,
		// so the procured model and its key agree.
		InventoryDocumentPropertyId id =
				new InventoryDocumentPropertyId();
		id.setOrganizationId(aDto.getOrganizationId());
		id.setRetailLocationId(aDto.getRetailLocationId());
		id.setDocumentTypeCode(aDto.getDocumentTypeCode());
		id.setDocumentId(aDto.getDocumentId());
		id.setPropertyCode(aDto.getPropertyCode());
		return id;
	}

	/**
	 * Converts a {@link InventoryDocumentProperty} DTO to a {@link IInventoryDocumentProperty} model.
	 *
	 * @param  aDto  the source DTO
	 *
	 * @return  the model
	 *
	 * @throws Exception  on error
	 */
	public IInventoryDocumentProperty dtoToModel(InventoryDocumentProperty aDto)
			throws Exception {
		return dtoToModel(aDto, null, null);
	}

	/**
	 * Converts a {@link InventoryDocumentProperty} DTO to a {@link IInventoryDocumentProperty} model.
	 *
	 * @param  aDto  the source DTO
	 * @param  aModel  the target model
	 * @param  aModelId  the id of the target model, may be {@code null}
	 *
	 * @return  the model
	 *
	 * @throws Exception  on error
	 */
	public IInventoryDocumentProperty dtoToModel(InventoryDocumentProperty aDto,
			IInventoryDocumentProperty aModel, InventoryDocumentPropertyId aModelId)
			throws Exception {
		return dtoToModelImpl(aDto, aModel, aModelId);
	}

	/**
	 * Implementation for converting a {@link InventoryDocumentProperty} DTO to a 
	 * {@link IInventoryDocumentProperty} model.
	 *
	 * @param  aDto  the source DTO
	 * @param  aModel  the target model
	 * @param  aModelId  the id of the target model, may be {@code null}
	 *
	 * @return  the model
	 *
	 * @throws Exception  on error
	 */
	protected IInventoryDocumentProperty dtoToModelImpl(InventoryDocumentProperty aDto,
			IInventoryDocumentProperty aModel, InventoryDocumentPropertyId aModelId)
			throws Exception {
		if (aDto == null) {
			return null;
		}
		// A caller-supplied id takes precedence over one derived from the DTO.
		InventoryDocumentPropertyId modelId = (aModelId != null) ? aModelId : createModelId(aDto);
		IInventoryDocumentProperty result = aModel;
		if (result == null) {
			// An existing model passed in is updated in place. Only a missing one is procured.
			result = procureModel(modelId, IInventoryDocumentProperty.class);
		}

		// The base class runs first. The field assignments below override it.
		super.dtoToModelImpl(aDto, result, modelId);

		InventoryDocumentPropertyDAO theDao = (InventoryDocumentPropertyDAO) ((IDataModelImpl) result).getDAO();

		// id attributes
		theDao.setOrganizationId(aDto.getOrganizationId());
		theDao.setRetailLocationId(aDto.getRetailLocationId());
		theDao.setDocumentTypeCode(aDto.getDocumentTypeCode());
		theDao.setDocumentId(aDto.getDocumentId());
		theDao.setPropertyCode(aDto.getPropertyCode());

		// non-id attributes
		theDao.setType(aDto.getType());
		theDao.setStringValue(aDto.getStringValue());
		theDao.setDateValue(aDto.getDateValue());
		theDao.setDecimalValue(aDto.getDecimalValue());
		return result;
	}

	/**
	 * Converts a {@link IInventoryDocumentProperty} model to a {@link InventoryDocumentProperty} DTO.
	 *
	 * @param  aModel  the model
	 *
	 * @return  the DTO
	 *
	 * @throws Exception  on error
	 */
	public InventoryDocumentProperty modelToDto(IInventoryDocumentProperty aModel)
			throws Exception {
		return modelToDtoImpl(aModel, null);
	}

	/**
	 * Implementation for converting a {@link IInventoryDocumentProperty} model to a
	 * {@link InventoryDocumentProperty} DTO.
	 *
	 * @param  aModel  the model
	 * @param  aDto  the DTO to add content to
	 *
	 * @return  the DTO
	 *
	 * @throws Exception  on error
	 */
	protected InventoryDocumentProperty modelToDtoImpl(IInventoryDocumentProperty aModel, InventoryDocumentProperty aDto)
			throws Exception {
		if (aModel == null) {
			return null;
		}
		// A DTO passed in is reused and filled. Otherwise a new one is created.
		InventoryDocumentProperty result = aDto;
		if (result == null) {
			result = new InventoryDocumentProperty();
		}
		super.modelToDtoImpl(aModel, result);

		// The cast assumes the model is backed by an InventoryDocumentPropertyDAO. Other
		// implementations throw a ClassCastException.
		InventoryDocumentPropertyDAO theDao = (InventoryDocumentPropertyDAO) ((IDataModelImpl) aModel).getDAO();

		// Id attributes
		result.setOrganizationId(theDao.getOrganizationId());
		result.setRetailLocationId(theDao.getRetailLocationId());
		result.setDocumentTypeCode(theDao.getDocumentTypeCode());
		result.setDocumentId(theDao.getDocumentId());
		result.setPropertyCode(theDao.getPropertyCode());

		// non-id attributes
		result.setType(theDao.getType());
		result.setStringValue(theDao.getStringValue());
		result.setDateValue(theDao.getDateValue());
		result.setDecimalValue(theDao.getDecimalValue());
		return result;
	}

}
