package dtv.xst.cleandtomapper.countrypack.cpor;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpor.PtAts;
import dtv.xst.cleandto.countrypack.cpor.PtAtsProperty;
import dtv.xst.dao.countrypack.cpor.IPtAts;
import dtv.xst.dao.countrypack.cpor.IPtAtsProperty;
import dtv.xst.dao.countrypack.cpor.PtAtsId;
import dtv.xst.dao.countrypack.cpor.PtAtsPropertyId;
import dtv.xst.dao.countrypack.cpor.impl.PtAtsDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

// Mapper class for PtAts

public class MapperPtAts extends AbstractCleanDTOMapper {

	/**
	 * One shared instance per class loader; the reference starts empty and is filled on the first
	 * getInstance call.
	 */
	private static AtomicReference<MapperPtAts> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Lock-free lazy singleton. If two threads race, both may construct a mapper, but only the
	 * first compareAndSet wins, and the loser returns the stored instance, so every caller sees
	 * the same object.
	 */
	public static MapperPtAts getInstance() {
		MapperPtAts mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperPtAts();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				mapper = ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Creates a model object identifier and populates it based on the DTO argument.
	 * 
	 * @param argDto
	 * 		the DTO to populate the model identifier from
	 * @return the model identifier
	 */
	public PtAtsId createModelId(PtAts argDto) throws Exception {
		PtAtsId id = new PtAtsId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setWorkstationId(argDto.getWorkstationId());
		id.setSequenceId(argDto.getSequenceId());
		id.setSeries(argDto.getSeries());
		id.setYear(argDto.getYear());
		return id;
	}

	/**
	 * Maps a DTO to a model using the supplied DTO and returns the model.
	 * 
	 * @param argDto
	 * 		the DTO to map
	 * @return the model
	 */
	public IPtAts dtoToModel(PtAts argDto) throws Exception {
		return dtoToModel(argDto, (IPtAts)null, (PtAtsId)null);
	}

	/**
	 * Maps a DTO to a model using the supplied DTO, model, and model identifier and returns the completed model.
	 * 
	 * @param argDto
	 * 		the DTO to map
	 * @param argModel
	 * 		the model to populate
	 * @param argModelId
	 * 		the identifier of model that will be translated
	 * @return the model
	 */
	public IPtAts dtoToModel(PtAts argDto, IPtAts argModel, PtAtsId argModelId) throws Exception {
		return dtoToModelImpl(argDto, (IPtAts)argModel, (PtAtsId)argModelId);
	}

	/**
	 * Our implementation method.
	 * 
	 * @param argDto
	 * 		the DTO to map
	 * @param argModel
	 * 		the model to populate
	 * @param argModelId
	 * 		the identifier of model that will be translated
	 * @return the model
	 */
	protected IPtAts dtoToModelImpl(PtAts argDto, IPtAts argModel, PtAtsId argModelId) throws Exception {

		// A null DTO yields null without procuring or touching any model.
		if (argDto == null)
			return null;

		// A caller-supplied id takes precedence; otherwise the key is built from the DTO's six key
		// fields.
		PtAtsId modelId = argModelId != null ? argModelId : createModelId(argDto);

		if (argModel == null)
			argModel = procureModel(modelId, IPtAts.class);

		// The base mapping runs before the DAO fields are written, so the values set below win
		// over anything the base class sets on the same fields.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// The cast assumes the model is backed by a PtAtsDAO; any other implementation fails with
		// ClassCastException.
		PtAtsDAO theDao = (PtAtsDAO)((IDataModelImpl)argModel).getDAO();
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setWorkstationId(argDto.getWorkstationId());
		theDao.setSequenceId(argDto.getSequenceId());
		theDao.setSeries(argDto.getSeries());
		theDao.setYear(argDto.getYear());
		theDao.setAts(argDto.getAts());

		// Existing child models are indexed by their object id before the list is cleared, so a
		// DTO child whose key matches is updated in place instead of procured anew.
		// Collectors.toMap throws IllegalStateException if two existing children share an id.
		Map<PtAtsPropertyId, IPtAtsProperty> mapOfPtAtsPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (PtAtsPropertyId)e.getObjectId(), e -> e));
		// Clearing first makes the model's child list mirror the DTO exactly: children absent from
		// the DTO are dropped, and the DTO's order is kept.
		argModel.getProperties().clear();
		for (PtAtsProperty dtoPtAtsProperty : argDto.getProperties()) {
			MapperPtAtsProperty mapperPtAtsProperty = MapperPtAtsProperty.getInstance();
			PtAtsPropertyId relModelId = mapperPtAtsProperty.createModelId(dtoPtAtsProperty);
			// A null lookup result makes the child mapper procure a fresh model for relModelId.
			IPtAtsProperty modelPtAtsProperty = mapperPtAtsProperty.dtoToModel(dtoPtAtsProperty, mapOfPtAtsPropertyModelsById.get(relModelId), relModelId);
			argModel.addPtAtsProperty(modelPtAtsProperty);
		}

		return argModel;
	}

	/**
	 * Maps a model to a DTO using the supplied model, populates the DTO and returns it.
	 * 
	 * @param argModel
	 * 		the model to map
	 * @return the DTO
	 */
	public PtAts modelToDto(IPtAts argModel) throws Exception {
		return modelToDtoImpl(argModel, (PtAts)null);
	}

	/**
	 * Maps a model to a DTO using the supplied model and DTO, populates the DTO and returns it.
	 * 
	 * @param argModel
	 * 		the model to map
	 * @param argDto
	 * 		the DTO to populate
	 * @return the DTO
	 */
	protected PtAts modelToDtoImpl(IPtAts argModel, PtAts argDto) throws Exception {

		// A null model yields null; when argDto is null a new DTO is created and filled.
		if (argModel == null)
			return null;

		if (argDto == null)
			argDto = new PtAts();

		super.modelToDtoImpl(argModel, argDto);

		PtAtsDAO theDao = (PtAtsDAO)((IDataModelImpl)argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setWorkstationId(theDao.getWorkstationId());
		argDto.setSequenceId(theDao.getSequenceId());
		argDto.setSeries(theDao.getSeries());
		argDto.setYear(theDao.getYear());
		argDto.setAts(theDao.getAts());

		// A fresh list is always set, so a model with no children produces an empty list, never
		// null.
		List<PtAtsProperty> listPtAtsProperty = null;
		listPtAtsProperty = new ArrayList<PtAtsProperty>();
		for (IPtAtsProperty modelPtAtsProperty : argModel.getProperties()) {
			listPtAtsProperty.add(MapperPtAtsProperty.getInstance().modelToDto(modelPtAtsProperty));
		}
		argDto.setProperties(listPtAtsProperty);
		return argDto;
	}

}
