package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryDocumentLineSerial;
import dtv.xst.cleandto.inv.InventoryDocumentLineSerialProperty;
import dtv.xst.dao.inv.IInventoryDocumentLineSerial;
import dtv.xst.dao.inv.IInventoryDocumentLineSerialProperty;
import dtv.xst.dao.inv.InventoryDocumentLineSerialId;
import dtv.xst.dao.inv.InventoryDocumentLineSerialPropertyId;
import dtv.xst.dao.inv.impl.InventoryDocumentLineSerialDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper DTOs for {@link dtv.xst.cleandto.inv.InventoryDocumentLineSerial}.
 */
public class MapperInventoryDocumentLineSerial
		extends AbstractCleanDTOMapper {

	/**
	 * Holds the one shared mapper; it stays empty until the first getInstance call.
	 */
	private static AtomicReference<MapperInventoryDocumentLineSerial> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Lazy, lock-free singleton. When creation races, the instance published first wins and every
	 * caller gets it.
	 */
	public static MapperInventoryDocumentLineSerial getInstance() {
		MapperInventoryDocumentLineSerial mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperInventoryDocumentLineSerial();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Creates a {@link InventoryDocumentLineSerialId} based on a {@link InventoryDocumentLineSerial} DTO.
	 *
	 * @param  aDto  the source DTO
	 *
	 * @return the result
	 *
	 * @throws Exception  on error
	 */
	public InventoryDocumentLineSerialId createModelId(InventoryDocumentLineSerial aDto)
			throws Exception {
		// The key order here differs from the line item property mapper (type code before document
		// id). Only the set of fields matters, not the order of the calls.
		InventoryDocumentLineSerialId id =
				new InventoryDocumentLineSerialId();
		id.setOrganizationId(aDto.getOrganizationId());
		id.setRetailLocationId(aDto.getRetailLocationId());
		id.setDocumentTypeCode(aDto.getDocumentTypeCode());
		id.setDocumentId(aDto.getDocumentId());
		id.setInventoryDocumentLineNumber(aDto.getInventoryDocumentLineNumber());
		id.setSerialLineNumber(aDto.getSerialLineNumber());
		return id;
	}

	/**
	 * Converts a {@link InventoryDocumentLineSerial} DTO to a {@link IInventoryDocumentLineSerial} model.
	 *
	 * @param  aDto  the source DTO
	 *
	 * @return  the model
	 *
	 * @throws Exception  on error
	 */
	public IInventoryDocumentLineSerial dtoToModel(InventoryDocumentLineSerial aDto)
			throws Exception {
		return dtoToModel(aDto, null, null);
	}

	/**
	 * Converts a {@link InventoryDocumentLineSerial} DTO to a {@link IInventoryDocumentLineSerial} model.
	 *
	 * @param  aDto  the source DTO
	 * @param  aModel  the target model
	 * @param  aModelId  the id of the target model, may be {@code null}
	 *
	 * @return  the model
	 *
	 * @throws Exception  on error
	 */
	public IInventoryDocumentLineSerial dtoToModel(InventoryDocumentLineSerial aDto,
			IInventoryDocumentLineSerial aModel, InventoryDocumentLineSerialId aModelId)
			throws Exception {
		return dtoToModelImpl(aDto, aModel, aModelId);
	}

	/**
	 * Implementation for converting a {@link InventoryDocumentLineSerial} DTO to a 
	 * {@link IInventoryDocumentLineSerial} model.
	 *
	 * @param  aDto  the source DTO
	 * @param  aModel  the target model
	 * @param  aModelId  the id of the target model, may be {@code null}
	 *
	 * @return  the model
	 *
	 * @throws Exception  on error
	 */
	protected IInventoryDocumentLineSerial dtoToModelImpl(InventoryDocumentLineSerial aDto,
			IInventoryDocumentLineSerial aModel, InventoryDocumentLineSerialId aModelId)
			throws Exception {
		if (aDto == null) {
			return null;
		}
		// A caller-supplied id takes precedence over one built from the DTO.
		InventoryDocumentLineSerialId modelId = (aModelId != null) ? aModelId : createModelId(aDto);
		IInventoryDocumentLineSerial result = aModel;
		if (result == null) {
			result = procureModel(modelId, IInventoryDocumentLineSerial.class);
		}

		// The base class runs before the fields below are set, so those assignments win.
		super.dtoToModelImpl(aDto, result, modelId);

		InventoryDocumentLineSerialDAO theDao = (InventoryDocumentLineSerialDAO) ((IDataModelImpl) result).getDAO();

		// id attributes
		theDao.setOrganizationId(aDto.getOrganizationId());
		theDao.setRetailLocationId(aDto.getRetailLocationId());
		theDao.setDocumentTypeCode(aDto.getDocumentTypeCode());
		theDao.setDocumentId(aDto.getDocumentId());
		theDao.setInventoryDocumentLineNumber(aDto.getInventoryDocumentLineNumber());
		theDao.setSerialLineNumber(aDto.getSerialLineNumber());

		// non-id attributes
		theDao.setSerialNumber(aDto.getSerialNumber());

		// relationships
		Map<InventoryDocumentLineSerialPropertyId, IInventoryDocumentLineSerialProperty> mapOfInventoryDocumentLineSerialPropertyModelsById =
				(Map) result.getProperties().stream().collect(Collectors.toMap (e -> (InventoryDocumentLineSerialPropertyId) e.getObjectId(), e -> e));

		// clear out the existing properties; matching models are reused by id below
		result.getProperties().clear();
		// A null property list in the DTO throws a NullPointerException here, after the clear has
		// already happened.
		for (InventoryDocumentLineSerialProperty dtoInventoryDocumentLineSerialProperty : aDto.getProperties()) {
			MapperInventoryDocumentLineSerialProperty mapperInventoryDocumentLineSerialProperty =
					MapperInventoryDocumentLineSerialProperty.getInstance();
			// The id is built once and passed down, so the map lookup and the child mapper use the
			// same key.
			InventoryDocumentLineSerialPropertyId relModelId =
					mapperInventoryDocumentLineSerialProperty.createModelId(dtoInventoryDocumentLineSerialProperty);
			// When the map has no model for this id, the child mapper procures a new one.
			IInventoryDocumentLineSerialProperty modelInventoryDocumentLineSerialProperty =
					mapperInventoryDocumentLineSerialProperty.dtoToModel(
							dtoInventoryDocumentLineSerialProperty,
							mapOfInventoryDocumentLineSerialPropertyModelsById.get(relModelId),
							relModelId);
			// Children are added in DTO order, which may differ from the order they had before.
			result.addInventoryDocumentLineSerialProperty(modelInventoryDocumentLineSerialProperty);
		}
		return result;
	}

	/**
	 * Converts a {@link IInventoryDocumentLineSerial} model to a {@link InventoryDocumentLineSerial} DTO.
	 *
	 * @param  aModel  the model
	 *
	 * @return  the DTO
	 *
	 * @throws Exception  on error
	 */
	public InventoryDocumentLineSerial modelToDto(IInventoryDocumentLineSerial aModel)
			throws Exception {
		return modelToDtoImpl(aModel, null);
	}

	/**
	 * Implementation for converting a {@link IInventoryDocumentLineSerial} model to a
	 * {@link InventoryDocumentLineSerial} DTO.
	 *
	 * @param  aModel  the model
	 * @param  aDto  the DTO to add content to
	 *
	 * @return  the DTO
	 *
	 * @throws Exception  on error
	 */
	protected InventoryDocumentLineSerial modelToDtoImpl(IInventoryDocumentLineSerial aModel, InventoryDocumentLineSerial aDto)
			throws Exception {
		if (aModel == null) {
			return null;
		}
		InventoryDocumentLineSerial result = aDto;
		if (result == null) {
			result = new InventoryDocumentLineSerial();
		}
		super.modelToDtoImpl(aModel, result);

		InventoryDocumentLineSerialDAO theDao = (InventoryDocumentLineSerialDAO) ((IDataModelImpl) aModel).getDAO();

		// Id attributes
		result.setOrganizationId(theDao.getOrganizationId());
		result.setRetailLocationId(theDao.getRetailLocationId());
		result.setDocumentTypeCode(theDao.getDocumentTypeCode());
		result.setDocumentId(theDao.getDocumentId());
		result.setInventoryDocumentLineNumber(theDao.getInventoryDocumentLineNumber());
		result.setSerialLineNumber(theDao.getSerialLineNumber());

		// non-id attributes
		result.setSerialNumber(theDao.getSerialNumber());

		// relationships
		List<InventoryDocumentLineSerialProperty> listInventoryDocumentLineSerialProperty = new ArrayList<>();
		for (IInventoryDocumentLineSerialProperty modelInventoryDocumentLineSerialProperty 
					: aModel.getProperties()) {
			listInventoryDocumentLineSerialProperty.add(
					MapperInventoryDocumentLineSerialProperty.getInstance().modelToDto(modelInventoryDocumentLineSerialProperty));
		}
		result.setProperties(listInventoryDocumentLineSerialProperty);
		return result;
	}

}
