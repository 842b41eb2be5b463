package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryDocumentLineSerialProperty;
import dtv.xst.dao.inv.IInventoryDocumentLineSerialProperty;
import dtv.xst.dao.inv.InventoryDocumentLineSerialPropertyId;
import dtv.xst.dao.inv.impl.InventoryDocumentLineSerialPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper DTOs for {@link dtv.xst.cleandto.inv.InventoryDocumentLineSerialProperty}.
 */
public class MapperInventoryDocumentLineSerialProperty
		extends AbstractCleanDTOMapper {

	/**
	 * Holds the one shared mapper; it stays empty until the first getInstance call.
	 */
	private static AtomicReference<MapperInventoryDocumentLineSerialProperty> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Lock-free lazy singleton. When threads race, the first instance published wins and the
	 * others are dropped.
	 */
	public static MapperInventoryDocumentLineSerialProperty getInstance() {
		MapperInventoryDocumentLineSerialProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperInventoryDocumentLineSerialProperty();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Creates a {@link InventoryDocumentLineSerialPropertyId} based on a {@link InventoryDocumentLineSerialProperty} DTO.
	 *
	 * @param  aDto  the source DTO
	 *
	 * @return the result
	 *
	 * @throws Exception  on error
	 */
	public InventoryDocumentLineSerialPropertyId createModelId(InventoryDocumentLineSerialProperty aDto)
			throws Exception {
		// The seven key fields, including the serial line number and the property code, must match
		// the id attributes written in dtoToModelImpl. The parent serial mapper also relies on
		// this id to find the existing child.
		InventoryDocumentLineSerialPropertyId id =
				new InventoryDocumentLineSerialPropertyId();
		id.setOrganizationId(aDto.getOrganizationId());
		id.setRetailLocationId(aDto.getRetailLocationId());
		id.setDocumentTypeCode(aDto.getDocumentTypeCode());
		id.setDocumentId(aDto.getDocumentId());
		id.setInventoryDocumentLineNumber(aDto.getInventoryDocumentLineNumber());
		id.setSerialLineNumber(aDto.getSerialLineNumber());
		id.setPropertyCode(aDto.getPropertyCode());
		return id;
	}

	/**
	 * Converts a {@link InventoryDocumentLineSerialProperty} DTO to a {@link IInventoryDocumentLineSerialProperty} model.
	 *
	 * @param  aDto  the source DTO
	 *
	 * @return  the model
	 *
	 * @throws Exception  on error
	 */
	public IInventoryDocumentLineSerialProperty dtoToModel(InventoryDocumentLineSerialProperty aDto)
			throws Exception {
		return dtoToModel(aDto, null, null);
	}

	/**
	 * Converts a {@link InventoryDocumentLineSerialProperty} DTO to a {@link IInventoryDocumentLineSerialProperty} model.
	 *
	 * @param  aDto  the source DTO
	 * @param  aModel  the target model
	 * @param  aModelId  the id of the target model, may be {@code null}
	 *
	 * @return  the model
	 *
	 * @throws Exception  on error
	 */
	public IInventoryDocumentLineSerialProperty dtoToModel(InventoryDocumentLineSerialProperty aDto,
			IInventoryDocumentLineSerialProperty aModel, InventoryDocumentLineSerialPropertyId aModelId)
			throws Exception {
		return dtoToModelImpl(aDto, aModel, aModelId);
	}

	/**
	 * Implementation for converting a {@link InventoryDocumentLineSerialProperty} DTO to a 
	 * {@link IInventoryDocumentLineSerialProperty} model.
	 *
	 * @param  aDto  the source DTO
	 * @param  aModel  the target model
	 * @param  aModelId  the id of the target model, may be {@code null}
	 *
	 * @return  the model
	 *
	 * @throws Exception  on error
	 */
	protected IInventoryDocumentLineSerialProperty dtoToModelImpl(InventoryDocumentLineSerialProperty aDto,
			IInventoryDocumentLineSerialProperty aModel, InventoryDocumentLineSerialPropertyId aModelId)
			throws Exception {
		if (aDto == null) {
			return null;
		}
		// The parent serial mapper passes both the id and any existing model, so neither is
		// rebuilt here.
		InventoryDocumentLineSerialPropertyId modelId = (aModelId != null) ? aModelId : createModelId(aDto);
		IInventoryDocumentLineSerialProperty result = aModel;
		if (result == null) {
			// The model is procured only when the parent had no existing model under this id.
			result = procureModel(modelId, IInventoryDocumentLineSerialProperty.class);
		}

		// The base mapping runs first. The assignments below overwrite it for the same fields.
		super.dtoToModelImpl(aDto, result, modelId);

		InventoryDocumentLineSerialPropertyDAO theDao = (InventoryDocumentLineSerialPropertyDAO) ((IDataModelImpl) result).getDAO();

		// id attributes
		theDao.setOrganizationId(aDto.getOrganizationId());
		theDao.setRetailLocationId(aDto.getRetailLocationId());
		theDao.setDocumentTypeCode(aDto.getDocumentTypeCode());
		theDao.setDocumentId(aDto.getDocumentId());
		theDao.setInventoryDocumentLineNumber(aDto.getInventoryDocumentLineNumber());
		theDao.setSerialLineNumber(aDto.getSerialLineNumber());
		theDao.setPropertyCode(aDto.getPropertyCode());

		// non-id attributes
		theDao.setType(aDto.getType());
		theDao.setStringValue(aDto.getStringValue());
		theDao.setDateValue(aDto.getDateValue());
		theDao.setDecimalValue(aDto.getDecimalValue());
		return result;
	}

	/**
	 * Converts a {@link IInventoryDocumentLineSerialProperty} model to a {@link InventoryDocumentLineSerialProperty} DTO.
	 *
	 * @param  aModel  the model
	 *
	 * @return  the DTO
	 *
	 * @throws Exception  on error
	 */
	public InventoryDocumentLineSerialProperty modelToDto(IInventoryDocumentLineSerialProperty aModel)
			throws Exception {
		return modelToDtoImpl(aModel, null);
	}

	/**
	 * Implementation for converting a {@link IInventoryDocumentLineSerialProperty} model to a
	 * {@link InventoryDocumentLineSerialProperty} DTO.
	 *
	 * @param  aModel  the model
	 * @param  aDto  the DTO to add content to
	 *
	 * @return  the DTO
	 *
	 * @throws Exception  on error
	 */
	protected InventoryDocumentLineSerialProperty modelToDtoImpl(IInventoryDocumentLineSerialProperty aModel, InventoryDocumentLineSerialProperty aDto)
			throws Exception {
		if (aModel == null) {
			return null;
		}
		// A DTO passed in is filled and returned. Otherwise a new one is created.
		InventoryDocumentLineSerialProperty result = aDto;
		if (result == null) {
			result = new InventoryDocumentLineSerialProperty();
		}
		super.modelToDtoImpl(aModel, result);

		// The cast assumes the model is backed by an InventoryDocumentLineSerialPropertyDAO. Other
		// implementations throw a ClassCastException.
		InventoryDocumentLineSerialPropertyDAO theDao = (InventoryDocumentLineSerialPropertyDAO) ((IDataModelImpl) aModel).getDAO();

		// Id attributes
		result.setOrganizationId(theDao.getOrganizationId());
		result.setRetailLocationId(theDao.getRetailLocationId());
		result.setDocumentTypeCode(theDao.getDocumentTypeCode());
		result.setDocumentId(theDao.getDocumentId());
		result.setInventoryDocumentLineNumber(theDao.getInventoryDocumentLineNumber());
		result.setSerialLineNumber(theDao.getSerialLineNumber());
		result.setPropertyCode(theDao.getPropertyCode());

		// non-id attributes
		result.setType(theDao.getType());
		result.setStringValue(theDao.getStringValue());
		result.setDateValue(theDao.getDateValue());
		result.setDecimalValue(theDao.getDecimalValue());
		return result;
	}

}
